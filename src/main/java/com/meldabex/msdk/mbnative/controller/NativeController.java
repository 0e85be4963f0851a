/*
 * Runs native ad loads for one unit and connects the views that show its ads to impression and
 * click handling. The constructor reads the unit and placement ids from the settings map. load
 * first uses ads that PreloadController stored for the unit; otherwise it builds a CampaignRequest
 * whose callbacks pass ads, frames or errors to the load listener. Each load takes a new serial,
 * and stopLoading raises it too, so any reply whose serial is no longer the latest is dropped.
 * trackingId is overwritten by each accepted ad reply.
 */
package com.meldabex.msdk.mbnative.controller;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.click.CampaignClickHandler;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.entity.CampaignUnit;
import com.meldabex.msdk.foundation.same.net.header.Ad;
import com.meldabex.msdk.foundation.same.net.params.RequestParams;
import com.meldabex.msdk.mbnative.listener.ImpressionListener;
import com.meldabex.msdk.mbnative.listener.NativeAdLoadListener;
import com.meldabex.msdk.mbnative.manager.request.CampaignRequest;
import com.meldabex.msdk.mbnative.manager.request.DeviceParamsRequest;
import com.meldabex.msdk.mbnative.tracking.EventReporter;
import com.meldabex.msdk.mbnative.tracking.ImpressionTracker;
import com.meldabex.msdk.out.Campaign;
import com.meldabex.msdk.out.Frame;
import com.meldabex.msdk.out.NativeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The native ads of one unit: load asks the server for the unit's ads (mode 0) or frames (mode 1),
 * optionally for a bid token, and hands them to the load listener; registered views count an
 * impression and open the campaign's click.
 */
public class NativeController {
    /** Only-impression URLs already sent, with their send time; each is sent once per process. */
    public static Map<String, Long> onlyImpressionUrls = new ConcurrentHashMap<>();

    /**
     * May be null; every use checks it first, so a controller without a listener still loads but
     * tells no one.
     */
    private final NativeAdLoadListener loadListener;
    private final NativeListener.NativeTrackingListener trackingListener;
    private final Context context;
    private final String unitId;
    private String placementId;
    private String trackingId;
    /** Counts the loads; a reply is taken only while its load is the last one started. */
    private int loadSerial;

    /**
     * A null map, or a value that is not a String, leaves unitId or placementId null; with no unit
     * id every load fails at once with "no unit id".
     */
    public NativeController(NativeAdLoadListener loadListener, NativeListener.NativeTrackingListener trackingListener, Map<String, Object> map, Context context) {
        this.loadListener = loadListener;
        this.trackingListener = trackingListener;
        this.context = context;
        // The unit id's key is decoded at run time, while the placement id is read under
        // MBridgeConstans.PLACEMENT_ID.
        String unitKey = decrypt_string.decrypt(new int[]{11584, 53, 46, 41, 52, 31, 41, 36});
        this.unitId = map != null && map.get(unitKey) instanceof String ? (String) map.get(unitKey) : null;
        if (map != null && map.get(MBridgeConstans.PLACEMENT_ID) instanceof String) {
            this.placementId = (String) map.get(MBridgeConstans.PLACEMENT_ID);
        }
    }

    /**
     * Starts a load of the given mode; a non-empty token asks for the ads bid for it.
     */
    public final void load(int mode, String bidToken) {
        // The serial is taken under the lock before any early return, so even a load that fails or
        // uses preloaded ads supersedes an older one still in flight: if load 1 is pending and
        // load 2 takes serial 2, load 1's reply sees 1 != 2 and is dropped.
        final int serial;
        synchronized (this) {
            serial = ++loadSerial;
        }
        if (TextUtils.isEmpty(unitId)) {
            fail(serial, "no unit id");
            return;
        }
        // Preloaded ads serve only a plain ad load (mode 0, empty token), and take removes them,
        // so they serve one load.
        List<Campaign> ready = mode == 0 && TextUtils.isEmpty(bidToken) ? PreloadController.take(unitId) : null;
        if (ready != null && !ready.isEmpty()) {
            // This path skips setLoading and the campaign report and sends no request.
            if (loadListener != null) {
                loadListener.onAdLoaded(ready);
            }
            return;
        }
        // Set before the request; every reply that passes the serial check clears it again.
        if (loadListener != null) {
            loadListener.setLoading(true);
        }
        CampaignRequest request = new CampaignRequest() {
            @Override
            public void onAdsLoaded(List<? extends Ad> list, CampaignUnit campaignUnit) {
                // A superseded reply leaves the loading flag alone; the newer load or
                // stopLoading's reset settles it.
                if (!isCurrent(serial)) {
                    return;
                }
                // Null entries are skipped; trackingId ends as the request id of the last non-null
                // ad, and stays unchanged when there is none.
                List<Campaign> campaigns = new ArrayList<>();
                for (CampaignEx campaignEx : campaignUnit.getAds()) {
                    if (campaignEx != null) {
                        campaigns.add(campaignEx);
                        trackingId = campaignEx.getRequestId();
                    }
                }
                // The report goes out before the listener sees the ads.
                EventReporter.sendCampaignsReport(context, campaigns, unitId);
                if (loadListener != null) {
                    loadListener.setLoading(false);
                    loadListener.onAdLoaded(campaigns);
                }
            }

            @Override
            public void onFramesLoaded(List<Frame> list) {
                // Frames get no campaign report and do not touch trackingId.
                if (!isCurrent(serial)) {
                    return;
                }
                if (loadListener != null) {
                    loadListener.setLoading(false);
                    loadListener.onFramesLoaded(list);
                }
            }

            @Override
            public void onRequestFailed(int code, String message) {
                fail(serial, message);
            }
        };
        request.setMode(mode);
        request.setPlacementId(placementId);
        request.setUnitId(unitId);
        // The unit id is always sent under a decoded key; the placement id and bid token are added
        // only when non-empty.
        RequestParams params = new RequestParams();
        params.putParam(decrypt_string.decrypt(new int[]{38746, 47, 52, 51, 46, 5, 51, 62}), unitId);
        if (!TextUtils.isEmpty(placementId)) {
            params.putParam(MBridgeConstans.PLACEMENT_ID, placementId);
        }
        if (!TextUtils.isEmpty(bidToken)) {
            params.putParam(decrypt_string.decrypt(new int[]{59936, 84, 79, 75, 69, 78}), bidToken);
        }
        // An exception from starting the request goes through fail with this load's serial, so it
        // too is dropped if a newer load began.
        try {
            new DeviceParamsRequest(context).choiceV3OrV5BySetting(1, params, request, bidToken);
        } catch (Exception e) {
            fail(serial, e.getMessage());
        }
    }

    /**
     * Synchronized like the increments in load and stopLoading, so the check sees the latest
     * serial.
     */
    private synchronized boolean isCurrent(int serial) {
        return serial == loadSerial;
    }

    /**
     * The error is dropped when the load was superseded or there is no listener; otherwise loading
     * is cleared before the error is reported.
     */
    private void fail(int serial, String message) {
        if (!isCurrent(serial) || loadListener == null) {
            return;
        }
        loadListener.setLoading(false);
        loadListener.onAdLoadError(message);
    }

    /**
     * Drops the running load: its reply no longer reaches the listener.
     */
    public final void stopLoading() {
        // Raising the serial makes isCurrent false for every pending reply; reset clears the
        // loading flag at once, since the dropped reply never will.
        synchronized (this) {
            loadSerial++;
        }
        if (loadListener != null) {
            loadListener.reset();
        }
    }

    /**
     * The view shows the campaign: its impression is counted once and a click opens the campaign.
     */
    public final void registerView(final Campaign campaign, View view) {
        // A campaign that is not a CampaignEx, or a null view, does nothing: no impression, report
        // or click.
        if (!(campaign instanceof CampaignEx) || view == null) {
            return;
        }
        final CampaignEx campaignEx = (CampaignEx) campaign;
        // The load listener is passed as impression listener only when it implements
        // ImpressionListener; otherwise null goes in.
        ImpressionTracker.trackImpression(campaignEx, context, unitId,
                loadListener instanceof ImpressionListener ? (ImpressionListener) loadListener : null);
        // The show report is sent on each call, so registering the same view twice sends it twice.
        EventReporter.sendEventReport(context, placementId, unitId, false, campaignEx);
        attachClick(campaignEx, view);
    }

    private void attachClick(final CampaignEx campaignEx, View view) {
        // Replaces any click listener the view had; the tracking listener hears of the redirect
        // before the click URL is opened with the clicked view's context.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                if (trackingListener != null) {
                    trackingListener.onStartRedirection(campaignEx, campaignEx.getClickURL());
                }
                CampaignClickHandler.openClick(clicked.getContext(), campaignEx, unitId, campaignEx.getClickURL(), false, false);
            }
        });
    }

    /**
     * Only the main view goes through registerView and its reports; the other views get just the
     * click, and the main view and nulls are skipped so none is wired twice.
     */
    public final void registerViews(Campaign campaign, View view, List<View> views) {
        registerView(campaign, view);
        if (views != null && campaign instanceof CampaignEx) {
            for (View each : views) {
                if (each != null && each != view) {
                    attachClick((CampaignEx) campaign, each);
                }
            }
        }
    }

    /**
     * The campaign is not used; setOnClickListener makes a view clickable again, so a later
     * registerView re-enables it.
     */
    public final void unregisterView(Campaign campaign, View view) {
        if (view != null) {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
    }

    /**
     * Nulls in the list are ignored by unregisterView.
     */
    public final void unregisterViews(Campaign campaign, View view, List<View> views) {
        unregisterView(campaign, view);
        if (views != null) {
            for (View each : views) {
                unregisterView(campaign, each);
            }
        }
    }

    /**
     * Package-private; PreloadController keys its store with it.
     */
    final String getUnitId() {
        return unitId;
    }

    public final String getPlacementId() {
        return placementId;
    }

    /** The request id of the last loaded ads, which their tracking carries. */
    public final String getTrackingId() {
        return trackingId;
    }
}
