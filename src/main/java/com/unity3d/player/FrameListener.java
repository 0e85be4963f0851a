package com.unity3d.player;

import android.graphics.SurfaceTexture;

/**
 * Notes each preview frame; the engine, which is not rebuilt, draws it from the texture.
 */
final class FrameListener implements SurfaceTexture.OnFrameAvailableListener
{
	private final CameraController controller;

	FrameListener(CameraController controller)
	{
		this.controller = controller;
	}

	@Override
	public void onFrameAvailable(SurfaceTexture texture)
	{
		Logger2.Log(2, "camera frame " + texture.getTimestamp());
	}
}
