package com.meldabex.msdk.reward.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.entity.ResponseResult;
import com.meldabex.msdk.videocommon.store.CampaignStore;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One preload of a reward (or interstitial video) unit from the preload queue: the unit's stored
 * campaigns get their templates, end cards and images through RewardCampaignLoader, and the
 * listener hears the unit's campaigns, or a failure when there are none, the load fails or the
 * time runs out.
 */
public class EventQueue {
    private final Context context;
    private final String placementId;
    private final String unitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean interstitial;
    private volatile RewardListener listener;
    private volatile boolean done;

    public EventQueue(Context context, String placementId, String unitId) {
        this.context = context;
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public final void setInterstitial(boolean interstitial) {
        this.interstitial = interstitial;
    }

    public final void setListener(RewardListener listener) {
        this.listener = listener;
    }

    /**
     * @param requestCount how many campaigns the loader may ask for
     * @param timeoutMillis after this the listener hears a failure, and a later result is dropped
     */
    public final void load(int requestCount, int timeoutMillis, boolean enablePolling) {
        int adType = interstitial ? 287 : 94;
        CopyOnWriteArrayList<CampaignEx> campaigns = CampaignStore.getInstance().getUnitCampaigns(unitId, adType);
        if (campaigns == null || campaigns.isEmpty()) {
            finish(null, "no campaigns for the unit");
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish(null, "timeout");
            }
        }, timeoutMillis);
        RewardCampaignLoader.getInstance().loadCampaigns(context, enablePolling, requestCount, false, adType, placementId, unitId,
                String.valueOf(System.currentTimeMillis()), campaigns, new RewardCampaignLoader.CampaignListCallback() {
                    @Override
                    public void onCampaignsLoadedWithError(String placement, String unit, String method, CopyOnWriteArrayList<CampaignEx> list, ResponseResult responseResult) {
                        finish(null, responseResult != null ? responseResult.getBody() : "load failed");
                    }

                    @Override
                    public void onCampaigns(String placement, String unit, String method, CopyOnWriteArrayList<CampaignEx> list) {
                        finish(list, null);
                    }
                }, new RewardCampaignLoader.DownloadCallback() {
                    @Override
                    public void onLoaded(String videoUrl, String filePath, String errorCode, String extra) {
                        // each template's own result: the unit's result comes through the list callback
                    }

                    @Override
                    public void onError(String videoUrl, String filePath, String errorCode, String e, ResponseResult responseResult) {
                        // as onLoaded
                    }
                });
    }

    private void finish(final CopyOnWriteArrayList<CampaignEx> campaigns, final String error) {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
        }
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                RewardListener current = listener;
                if (current == null) {
                    return;
                }
                if (campaigns != null) {
                    current.onCampaignsLoaded(new ArrayList<CampaignEx>(campaigns));
                    current.onCampaignsLoadedForUnit(new ArrayList<CampaignEx>(campaigns), unitId);
                } else {
                    current.onLoadFailed(error);
                }
            }
        });
    }
}
