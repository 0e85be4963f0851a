package com.unity3d.player;

import android.hardware.camera2.CameraDevice;

/**
 * Keeps the camera controller's device and hands back the camera lock when the device opens or
 * closes; a lost or failing device is closed.
 */
final class DeviceStateListener extends CameraDevice.StateCallback
{
	private final CameraController controller;

	DeviceStateListener(CameraController controller)
	{
		this.controller = controller;
	}

	@Override
	public void onOpened(CameraDevice device)
	{
		controller.cameraDevice = device;
		CameraController.cameraLock.release();
	}

	@Override
	public void onClosed(CameraDevice device)
	{
		CameraController.cameraLock.release();
	}

	@Override
	public void onDisconnected(CameraDevice device)
	{
		Logger2.Log(5, "camera disconnected");
		controller.closeCameraDevice(device);
		CameraController.cameraLock.release();
	}

	@Override
	public void onError(CameraDevice device, int error)
	{
		Logger2.Log(6, "camera error " + error);
		controller.closeCameraDevice(device);
		CameraController.cameraLock.release();
	}
}
