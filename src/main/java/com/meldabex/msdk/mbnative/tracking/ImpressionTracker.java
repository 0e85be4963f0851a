/*
 * Fires a campaign's impression-related tracking URLs once and tells an optional listener about
 * the impression. trackImpression is the entry point and the only method here that is not private.
 * It checks the campaign's report flag, then runs the impression URLs, the only-impression URL,
 * the ad_url_list entries and the pv URLs in that order. Every method locks
 * ImpressionTracker.class. The lock is reentrant, so the nested calls do not block each other. The
 * only-impression URL is also deduplicated across campaigns through the shared
 * NativeController.onlyImpressionUrls map.
 */
package com.meldabex.msdk.mbnative.tracking;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.common.decrypt_string;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.click.CampaignClickHandler;
import com.meldabex.msdk.click.cache.ClickParams;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.db.AdDatabaseHelper;
import com.meldabex.msdk.foundation.db.CampaignDao2;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.same.executor.ExecutorPools;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.mbnative.listener.ImpressionListener;
import com.meldabex.msdk.mbnative.controller.NativeController;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class ImpressionTracker {

    /**
     * Parses the campaign's JSON array string into a list. A null campaign, an empty string or a
     * JSONException gives an empty, non-null list. A non-string element makes the cast throw
     * ClassCastException, which is not caught here.
     */
    private static List<String> parseAdUrls(CampaignEx campaignEx) {
        List<String> list = new ArrayList<>();
        if (campaignEx == null) {
            return list;
        }
        String ad_url_list = campaignEx.getAd_url_list();
        if (TextUtils.isEmpty(ad_url_list)) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(ad_url_list);
            for (int i = 0; i < array.length(); i++) {
                list.add((String) array.get(i));
            }
            return list;
        } catch (JSONException e) {
            e.printStackTrace();
            return list;
        }
    }

    /**
     * Records the impression in the campaign database and opens the impression URL with the
     * impression click type. Video impression tracking is opened only when iv_id is non-empty.
     */
    private static void trackImpressionUrls(final CampaignEx campaign, final Context context, String iv_id) {
        synchronized (ImpressionTracker.class) {
            // Sets the activity context on SdkState before any URL is opened.
            SdkState.getInstance().setActivityContext(context);

            if (!TextUtils.isEmpty(campaign.getImpressionURL())) {
                // The database write runs on the network pool after this lock is released, so it
                // may finish after the URL open below has started.
                ExecutorPools.getNetworkPool().execute(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            CampaignDao2.getInstance(AdDatabaseHelper.getInstance(context)).recordImpression(campaign.getId());
                        } catch (Exception e) {
                            Logger2.d(decrypt_string.decrypt(new int[]{10388, 218, 245, 224, 253, 226, 241, 198, 241, 228, 251, 230, 224, 193, 224, 253, 248, 231}), decrypt_string.decrypt(new int[]{64940, 207, 205, 193, 220, 205, 197, 194, 140, 207, 205, 194, 139, 216, 140, 197, 194, 223, 201, 222, 216, 140, 200, 206}));
                        }
                    }
                });
                CampaignClickHandler.openClickWithType(context, campaign, iv_id, campaign.getImpressionURL(), false, true, ClickParams.impressionType);
            }

            // Video impression tracking needs all three: a non-empty iv_id, a tracking object and
            // its impression value.
            if (!TextUtils.isEmpty(iv_id) && campaign.getNativeVideoTracking() != null && campaign.getNativeVideoTracking().getImpression() != null) {
                CampaignClickHandler.openClick(context, campaign, iv_id, campaign.getNativeVideoTracking().getImpression(), false, false);
            }
        }
    }

    /**
     * A null campaign is ignored. URLs fire only on the first call per campaign object, and the
     * listener is notified at most once per campaign.
     */
    public static void trackImpression(CampaignEx campaignEx, Context context, String iv_id, ImpressionListener impressionListener) {
        synchronized (ImpressionTracker.class) {
            if (campaignEx == null) {
                return;
            }
            SdkConfig localConfig = ConfigCache.getInstance().getConfigOrDefault(SdkState.getInstance().getAppKey());
            // Without a config, or with mode 1, the listener is notified from the only-impression path
            boolean isQuery = false;
            // Mode 1 or a missing config sets isQuery. The listener is then called from
            // trackOnlyImpression, and only if that URL is new. Any other mode calls it below with
            // getType().
            if (localConfig == null || localConfig.getImpressionCallbackMode() == 1) {
                isQuery = true;
            }
            // Tracking URLs are fired only once per campaign
            if (!campaignEx.isReport()) {
                // The flag is set before any URL is fired, so a second call for the same campaign
                // skips all of them.
                campaignEx.setReport(true);
                trackImpressionUrls(campaignEx, context, iv_id);
                trackOnlyImpression(campaignEx, context, iv_id, impressionListener, isQuery);
                // Each non-empty entry of ad_url_list is opened with the same iv_id.
                List<String> parseAdurls = parseAdUrls(campaignEx);
                if (parseAdurls != null && parseAdurls.size() != 0) {
                    for (int i = 0; i < parseAdurls.size(); i++) {
                        String payload = parseAdurls.get(i);
                        if (!TextUtils.isEmpty(payload)) {
                            CampaignClickHandler.openClick(context, campaignEx, iv_id, payload, false, false);
                        }
                    }
                }
                trackPvUrls(campaignEx, context, iv_id);
            }
            // Runs only with a listener and a campaign not yet called back.
            if (!(impressionListener == null || campaignEx.isCallBackImpression())) {
                if (!isQuery) {
                    try {
                        impressionListener.onLoggingImpression(campaignEx.getType());
                    } catch (Exception e) {
                        Log.e(decrypt_string.decrypt(new int[]{51983, 65, 110, 123, 102, 121, 106, 93, 106, 127, 96, 125, 123, 90, 123, 102, 99, 124}), e.getMessage());
                    }
                }
                // The flag is set even in query mode, where this block skips the call. A later
                // trackImpression therefore never notifies the listener for this campaign.
                campaignEx.setCallBackImpression(true);
            }
        }
    }

    /**
     * Fires the only-impression URL only when the shared map exists and lacks that URL. A URL seen
     * for one campaign is therefore skipped for any other campaign using it.
     */
    private static void trackOnlyImpression(CampaignEx campaignEx, Context context, String iv_id, ImpressionListener impressionListener, boolean isExo) {
        synchronized (ImpressionTracker.class) {
            if (!TextUtils.isEmpty(campaignEx.getOnlyImpressionURL()) && NativeController.onlyImpressionUrls != null && !NativeController.onlyImpressionUrls.containsKey(campaignEx.getOnlyImpressionURL())) {
                // isExo carries trackImpression's isQuery, so the listener fires here only in that
                // mode, with getAdType().
                if (isExo && impressionListener != null && campaignEx != null) {
                    try {
                        impressionListener.onLoggingImpression(campaignEx.getAdType());
                    } catch (Exception e) {
                        Log.e(decrypt_string.decrypt(new int[]{63888, 222, 241, 228, 249, 230, 245, 194, 245, 224, 255, 226, 228, 197, 228, 249, 252, 227}), e.getMessage());
                    }
                }
                // The URL is recorded with the current time before it is opened, which marks it as
                // handled for later calls.
                NativeController.onlyImpressionUrls.put(campaignEx.getOnlyImpressionURL(), System.currentTimeMillis());
                CampaignClickHandler.openClickWithType(context, campaignEx, iv_id, campaignEx.getOnlyImpressionURL(), false, true, ClickParams.onlyImpressionType);
            }
        }
    }

    /**
     * Opens every pv URL in list order. Any Throwable is logged, which stops the remaining URLs.
     */
    private static void trackPvUrls(CampaignEx campaignEx, Context context, String iv_id) {
        synchronized (ImpressionTracker.class) {
            try {
                if (campaignEx != null) {
                    List<String> pvUrls = campaignEx.getPv_urls();
                    if (pvUrls != null && pvUrls.size() > 0) {
                        for (String url : pvUrls) {
                            CampaignClickHandler.openClick(context, campaignEx, iv_id, url, false, true);
                        }
                    }
                }
            } catch (Throwable e) {
                Logger2.error(decrypt_string.decrypt(new int[]{20375, 217, 246, 227, 254, 225, 242, 197, 242, 231, 248, 229, 227, 194, 227, 254, 251, 228}), e.getMessage());
            }
        }
    }

}
