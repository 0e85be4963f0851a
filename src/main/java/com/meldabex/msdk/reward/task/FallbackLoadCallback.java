package com.meldabex.msdk.reward.task;

import com.meldabex.msdk.foundation.entity.ResponseResult;
import com.meldabex.msdk.reward.adapter.RewardCampaignLoader;
import com.meldabex.msdk.videocommon.WebViewCache;

/**
 * The result of a campaign's entry page, loaded because it has no template.
 */
final class FallbackLoadCallback implements RewardCampaignLoader.LoadListener {
    final FallbackLoadTask task;

    FallbackLoadCallback(FallbackLoadTask task) {
        this.task = task;
    }

    @Override
    public final void onSuccess(String unitId, String campaignId, String webPath, String filePath, String errorCode, WebViewCache.WebViewHolder webViewHolder) {
        task.parent.controller.onLoadResult(true, campaignId);
    }

    @Override
    public final void onError(String unitId, String errorMessage, String campaignId, String filePath, String errorCode, WebViewCache.WebViewHolder webViewHolder, ResponseResult responseResult) {
        // the page's own error text comes in the result; the loader's second argument is its request
        task.parent.controller.onLoadResult(false, responseResult != null ? responseResult.getBody() : errorMessage);
    }
}
