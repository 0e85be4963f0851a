/*
 * Receives the loader's answer for a campaign's template page and reports it to the controller
 * through the task's parent handler. On failure, a campaign that has an entry page is passed to a
 * new reload handler with the task's campaign list and keys instead, so the controller hears only
 * the outcome of that second try.
 */
package com.meldabex.msdk.reward.task;

import android.text.TextUtils;

import com.meldabex.msdk.foundation.entity.ResponseResult;
import com.meldabex.msdk.reward.adapter.RewardCampaignLoader;
import com.meldabex.msdk.videocommon.WebViewCache;

/**
 * The result of a template page: ready, or a failure that tries the campaign's entry page once
 * before the controller hears it.
 */
final class LoadCampaignCallback implements RewardCampaignLoader.LoadListener {
    final LoadCampaignTask task;

    LoadCampaignCallback(LoadCampaignTask task) {
        this.task = task;
    }

    @Override
    public final void onSuccess(String unitId, String campaignId, String webPath, String filePath, String errorCode, WebViewCache.WebViewHolder webViewHolder) {
        task.parent.controller.onLoadResult(true, campaignId);
    }

    @Override
    public final void onError(String unitId, String errorMessage, String campaignId, String filePath, String errorCode, WebViewCache.WebViewHolder webViewHolder, ResponseResult responseResult) {
        // An empty entry URL leaves nothing to retry with, so the failure goes straight to the
        // controller below.
        if (!TextUtils.isEmpty(task.parent.campaign.getCMPTEntryUrl())) {
            new CampaignReloadHandler(task.parent.controller, task.parent.campaign, task.campaignList).start(task.unitKey, task.userKey, task.sourceKey);
            return;
        }
        task.parent.controller.onLoadResult(false, responseResult != null ? responseResult.getBody() : errorMessage);
    }
}
