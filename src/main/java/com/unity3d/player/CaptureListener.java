/*
 * A completed capture and a failed one end the same way, with the request's tag going to the
 * controller, so focus handling still moves on after a failure; the failure only adds a log line.
 */
package com.unity3d.player;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

/**
 * Hands each finished capture's request tag to the controller's focus handling.
 */
final class CaptureListener extends CameraCaptureSession.CaptureCallback
{
	private final CameraController controller;

	CaptureListener(CameraController controller)
	{
		this.controller = controller;
	}

	@Override
	public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result)
	{
		// getTag is null when the request was built without a tag.
		controller.handleFocusEvent(request.getTag());
	}

	@Override
	public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure)
	{
		Logger2.Log(5, "capture failed: " + failure.getReason());
		controller.handleFocusEvent(request.getTag());
	}
}
