package com.unity3d.player;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Keeps the capture session once it is configured, and starts its repeating request with the
 * current focus region.
 */
final class SessionStateListener extends CameraCaptureSession.StateCallback
{
	private final CameraController controller;

	SessionStateListener(CameraController controller)
	{
		this.controller = controller;
	}

	@Override
	public void onConfigured(CameraCaptureSession session)
	{
		synchronized (controller.sessionLock)
		{
			controller.captureSession = session;
			controller.applyFocusRegion();
		}
	}

	@Override
	public void onConfigureFailed(CameraCaptureSession session)
	{
		Logger2.Log(6, "camera session configuration failed");
	}
}
