package com.meldabex.msdk.reward.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.db.AdDatabaseHelper;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.same.executor.ExecutorPools;
import com.meldabex.msdk.foundation.tools.PrefStore;
import com.meldabex.msdk.video.bt.module.listener.RewardListenerWrapper;
import com.meldabex.msdk.videocommon.config.CampaignSettingManager;
import com.meldabex.msdk.videocommon.config.VideoConfig2;
import com.meldabex.msdk.videocommon.report.VideoLoader;
import com.meldabex.msdk.videocommon.store.CampaignStore;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Loads the reward (or interstitial video) ads of one unit: it refreshes the unit's settings, takes
 * the unit's ready campaigns from the store and loads the first one's template page, or its entry
 * page when it has no template; the app's listener hears whether an ad is ready.
 */
public class RewardController {
    final Context context;
    final String placementId;
    final String unitId;
    /** The ad type of the unit's campaigns: 287 for interstitial video, 94 for reward video. */
    final int listenerSize;
    final boolean isIV;
    final Handler handler = new Handler(Looper.getMainLooper());
    final ListenerWrapper listenerWrapper = new ListenerWrapper();
    boolean reportAd;
    private boolean bidding;
    boolean adJustAd;
    VideoConfig2 videoConfig;
    AdDatabaseHelper dbHelper;
    String campaignKey;
    int loadCount;

    public RewardController(Context context, String placementId, String unitId, boolean isIV) {
        this.context = context;
        this.placementId = placementId;
        this.unitId = unitId;
        this.isIV = isIV;
        this.listenerSize = isIV ? 287 : 94;
    }

    public final void setListener(RewardListenerWrapper listener) {
        this.listenerWrapper.listener = listener;
    }

    /** A bid load takes only the campaigns that came with a bid token, a plain load the others. */
    public final void setBidding(boolean bidding) {
        this.bidding = bidding;
    }

    /**
     * Starts a load; a secondary load is one the page asked for while another ad plays.
     */
    public final void load(boolean secondary, Map extras) {
        this.adJustAd = secondary;
        final Map result = extras != null ? extras : new HashMap();
        if (context == null || TextUtils.isEmpty(unitId)) {
            result.put(RewardListenerWrapper.KEY_MESSAGE, "no context or unit id");
            handler.post(new CallbackNotifyTask(listenerWrapper, result));
            return;
        }
        Object count = PrefStore.get(context, unitId + decrypt_string.decrypt(new int[]{6392, 167}) + 1, 0);
        this.loadCount = count instanceof Integer ? (Integer) count : 0;
        this.videoConfig = CampaignSettingManager.getInstance().getSettingFromCache(placementId, unitId);
        new VideoLoader().fetchUnit(context, placementId, placementId, unitId, new EmptyCallback(this));
        CopyOnWriteArrayList<CampaignEx> campaigns = CampaignStore.getInstance().getReadyCampaigns(unitId, listenerSize, !isIV, null);
        if (campaigns != null) {
            for (CampaignEx campaign : campaigns) {
                if (campaign == null || TextUtils.isEmpty(campaign.getBidToken()) == bidding) {
                    campaigns.remove(campaign);
                }
            }
        }
        if (campaigns == null || campaigns.isEmpty()) {
            result.put(RewardListenerWrapper.KEY_MESSAGE, "no ready campaign");
            handler.post(new CallbackNotifyTask(listenerWrapper, result));
            return;
        }
        CampaignEx first = campaigns.get(0);
        this.campaignKey = first.getId();
        ExecutorPools.getNetworkPool().execute(new SaveStatusTask(this, 1));
        new CampaignLoadHandler(this, first).start(campaigns);
    }

    /** The template or entry page of the unit's ad is ready, or could not be loaded. */
    final void onLoadResult(boolean success, String message) {
        final Map extras = new HashMap();
        extras.put(RewardListenerWrapper.KEY_MESSAGE, message);
        if (!success) {
            handler.post(new CallbackNotifyTask(listenerWrapper, extras));
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listenerWrapper.listener != null) {
                    listenerWrapper.listener.onResult(true, extras);
                }
            }
        });
    }

    /** Holds the app's listener, which may be set after the load started. */
    static final class ListenerWrapper {
        volatile RewardListenerWrapper listener;
    }
}
