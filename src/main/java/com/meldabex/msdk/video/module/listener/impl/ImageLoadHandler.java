/*
 * Receives image loader outcomes and applies them to an ImageView. On success, a non-null bitmap
 * that has not been recycled is set on the view and the view is made visible. On failure with a
 * campaign supplied, a record holding the failed URL, campaign ids and network type is inserted
 * into the download store on the network executor pool, keeping the database write off the calling
 * thread. The failure is logged either way. The single-argument constructor leaves campaign and
 * image URL null, so failures there are only logged.
 */
package com.meldabex.msdk.video.module.listener.impl;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.controller.SdkInitController;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.db.AdDatabaseHelper;
import com.meldabex.msdk.foundation.db.DownloadStore;
import com.meldabex.msdk.foundation.entity.AdCampaign;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.same.bitmap.ImageLoadListener;
import com.meldabex.msdk.foundation.same.executor.ExecutorPools;
import com.meldabex.msdk.foundation.tools.ContextUtils;
import com.meldabex.msdk.foundation.tools.Logger2;

public class ImageLoadHandler implements ImageLoadListener {
	/**
	 * Protected so subclasses such as ImageTransformHandler can set bitmaps on it; when null, a
	 * successful load changes nothing.
	 */
	protected ImageView imageView;
	private CampaignEx campaign;
	private String imageUrl;

	public ImageLoadHandler(ImageView imageView) {
		this.imageView = imageView;
	}

	public ImageLoadHandler(ImageView imageView, CampaignEx campaignEx, String imageUrl) {
		this.imageView = imageView;
		this.campaign = campaignEx;
		this.imageUrl = imageUrl;
	}

	@Override
	public void onFailedLoad(final String url, String failMsg) {
		Runnable workRunnable = new Runnable() {
			@Override
			public final void run() {
				// Assigned only in the campaign branch; the store instance itself is fetched
				// before the null check in both cases.
				DownloadStore downloadStore = null;
				try {
					DownloadStore store = DownloadStore.getInstance(AdDatabaseHelper.getInstance(SdkState.getInstance().getContext()));
					if (ImageLoadHandler.this.campaign != null) {
						downloadStore = store;

						AdCampaign adCampaign = new AdCampaign();
						// The ad unit id is a fixed constant rather than a value taken from the
						// campaign.
						adCampaign.setAdUnitId(decrypt_string.decrypt(new int[]{17910, 196, 198, 198, 198, 198, 194, 194}));
						adCampaign.setNetworkType(ContextUtils.updateNetworkType(SdkState.getInstance().getContext()));
						adCampaign.setBidId(ImageLoadHandler.this.campaign.getId());
						adCampaign.setReportUrl(ImageLoadHandler.this.campaign.getImageUrl());
						adCampaign.setSceneId(ImageLoadHandler.this.campaign.getRequestId());
						adCampaign.setUserId(ImageLoadHandler.this.campaign.getRequestIdNotice());
						// The handler's image URL goes into the request id and the failed URL into
						// the click URL, while campaign ids fill the bid, scene and user fields.
						adCampaign.setRequestId(imageUrl);
						adCampaign.setClickUrl(url);
						downloadStore.insert(adCampaign);
					} else {
						Logger2.info(decrypt_string.decrypt(new int[]{43110, 47, 11, 7, 1, 3, 42, 9, 7, 2, 3, 20, 42, 15, 21, 18, 3, 8, 3, 20}), decrypt_string.decrypt(new int[]{13145, 58, 56, 52, 41, 56, 48, 62, 55, 121, 48, 42, 121, 55, 44, 53, 53}));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		SdkInitController.getInstance();
		// The log line below runs right after queueing, without waiting for the insert to finish.
		ExecutorPools.getNetworkPool().execute(workRunnable);
		String message = decrypt_string.decrypt(new int[]{50557, 25, 24, 14, 30, 71}) + url;
		Logger2.debug(decrypt_string.decrypt(new int[]{49137, 184, 156, 144, 150, 148, 189, 158, 144, 149, 148, 131, 189, 152, 130, 133, 148, 159, 148, 131}), message);
	}

	@Override
	public void onSuccessLoad(Bitmap bitmap, String imageUrl) {
		String log;
		try {
			// A null bitmap is only logged; the view keeps its current image and visibility.
			if (bitmap == null) {
				log = decrypt_string.decrypt(new int[]{39316, 246, 253, 224, 249, 245, 228, 169, 250, 225, 248, 248});
				Logger2.debug(decrypt_string.decrypt(new int[]{33123, 42, 14, 2, 4, 6, 47, 12, 2, 7, 6, 17, 47, 10, 16, 23, 6, 13, 6, 17}), log);
				return;
			}
			// A recycled bitmap cannot be drawn, so it is skipped without touching the view.
			if (imageView != null && !bitmap.isRecycled()) {
				imageView.setImageBitmap(bitmap);
				imageView.setVisibility(View.VISIBLE);
			}
		} catch (Throwable e) {
			if (MBridgeConstans.DEBUG) {
				e.printStackTrace();
			}
		}
	}
}
