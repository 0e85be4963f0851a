/*
 * Callback contract for campaign load results: a plain list, a list tagged with its ad unit id, or
 * a failure reason.
 */
package com.meldabex.msdk.reward.adapter;

import com.meldabex.msdk.foundation.entity.CampaignEx;

import java.util.List;

/**
 * Callback for campaign loading result.
 */
public interface RewardListener {

    void onCampaignsLoaded(List<CampaignEx> campaigns);

    void onCampaignsLoadedForUnit(List<CampaignEx> campaigns, String adUnitId);

    void onLoadFailed(String reason);
}
