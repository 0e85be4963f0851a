/*
 * Rounds the loaded bitmap's corners with the configured radius before setting it on the view.
 * Unlike its parent, it never changes visibility and ignores a null bitmap without logging.
 */
package com.meldabex.msdk.video.module.listener.impl;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.tools.BitmapUtils;

public final class ImageTransformHandler extends ImageLoadHandler {
	private int cornerRadius;

	public ImageTransformHandler(ImageView imageView, int cornerRadius) {
		super(imageView);
		this.cornerRadius = cornerRadius;
	}

	@Override
	public final void onSuccessLoad(Bitmap bitmap, String imageUrl) {
		if (bitmap == null) {
			return;
		}
		try {
			if (imageView != null && !bitmap.isRecycled()) {
				// If rounding returns null, the view keeps its current image.
				bitmap = BitmapUtils.roundCorners(bitmap, 1, cornerRadius);
				if (bitmap != null) {
					imageView.setImageBitmap(bitmap);
				}
			}
		} catch (Throwable throwable) {
			if (MBridgeConstans.DEBUG) {
				throwable.printStackTrace();
			}
		}
	}
}
