package com.unity3d.player;

import android.media.Image;
import android.media.ImageReader;

/**
 * Keeps the newest camera image as the controller's image, closing the one before.
 */
final class ImageListener implements ImageReader.OnImageAvailableListener
{
	private final CameraController controller;

	ImageListener(CameraController controller)
	{
		this.controller = controller;
	}

	@Override
	public void onImageAvailable(ImageReader reader)
	{
		Image next = reader.acquireLatestImage();
		if (next == null)
			return;
		synchronized (controller.sessionLock)
		{
			if (controller.image != null)
				controller.image.close();
			controller.image = next;
		}
	}
}
