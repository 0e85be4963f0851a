package com.valnezo.mediationsdk;

import android.content.Context;

import com.valnezo.mediationsdk.model.NetworkSettings;
import com.valnezo.mediationsdk.model.PlacementConfig;

import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starts the auction of an ad unit's placement for one network, through an auction loader, and
 * hands the outcome to its listener. {@link AuctionRunnable} runs the step on another thread.
 */
class AuctionManager {
    private static final int MAX_TRIALS = 2;
    private final Context context;
    private final AuctionLoader loader;
    private final URL auctionUrl;
    private final AuctionListener listener;

    AuctionManager(Context context, AuctionLoader loader, URL auctionUrl, AuctionListener listener) {
        this.context = context;
        this.loader = loader;
        this.auctionUrl = auctionUrl;
        this.listener = listener;
    }

    static void access$30500(AuctionManager manager, NetworkSettings settings, PlacementConfig config, String referenceId, String tag) {
        manager.runAuction(settings, config, referenceId, tag);
    }

    /**
     * A disabled placement or a loader that is not ready fails at once; otherwise the request
     * runs on the calling thread.
     */
    private void runAuction(NetworkSettings settings, PlacementConfig config, String referenceId, String tag) {
        if (!config.isEnabled() || !loader.isReady()) {
            listener.onFail(1001, "auction not possible for " + tag, 0, referenceId, 0L);
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("provider", settings.getProviderName());
            body.put("referenceId", referenceId);
            body.put("adUnit", tag);
            body.put("priority", config.getPriority());
            body.put("bidding", config.isAllowBidding());
        } catch (JSONException e) {
            listener.onFail(1002, AuctionConstants.parsingErrorMessage, 0, referenceId, 0L);
            return;
        }
        loader.requestAuction(context, new AuctionRequest(auctionUrl, body, false, MAX_TRIALS, false), listener).run();
    }
}
