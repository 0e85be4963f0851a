/*
 * Turns the result of an HTML resource download into a BannerLoader load report for one placement
 * and campaign. The loader, placement id and campaign are fixed when the object is built.
 * onSuccess and onError both call onLoadResult with the same code 3 and the first string argument,
 * and differ only in the success flag.
 */
package com.meldabex.msdk.mbbanner.common.callback;

import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.mbbanner.common.loader.BannerLoader;
import com.meldabex.msdk.videocommon.download.VideoResourceDownloader;

/**
 * <p>
 * 下载结果回调
 * </p>
 */

public class DownloadCallback implements VideoResourceDownloader.HtmlDownloadCallback {

    @SuppressWarnings("unused")
    private static final String TAG = "e";

    private BannerLoader listener;
    private String placementId;
    private CampaignEx campaignEx;

    public DownloadCallback(BannerLoader listener, String placementId, CampaignEx campaignEx){
        this.listener = listener;
        this.placementId = placementId;
        this.campaignEx = campaignEx;
    }

    @Override
    public final void onSuccess(String s, String s1, boolean b) {
        // If the loader is null, both outcomes are dropped without notice. The second string and
        // the boolean that onSuccess receives are not passed on.
        if(listener!=null){
            listener.onLoadResult(placementId, 3, s, true, campaignEx);
        }
    }

    @Override
    public final void onError(String s, String s1) {
        if(listener!=null){
            listener.onLoadResult(placementId, 3, s, false, campaignEx);
        }
    }


}
