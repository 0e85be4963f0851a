/*
 * Turns ad campaign data into report strings and delivers them. Most methods fill a few AdCampaign
 * fields, build a string with one of AdCampaign's builders, then either queue it in ReportCache
 * when that cache is enabled or pass it to dispatchSend, which posts a ReportTask to the main
 * thread. reportAdShow can instead hand the campaign to ReportManager2 for two ad types, and
 * reportMraidCache sends a keyed map through ReportManager2.
 */
package com.meldabex.msdk.foundation.same.report;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.entity.AdCampaign;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.same.executor.ReportTask;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.tools.AdvertisingIdHelper;
import com.meldabex.msdk.foundation.tools.ConfigStore;
import com.meldabex.msdk.foundation.tools.DeviceInfo;

public final class ReportUtils {

    /**
     * Bound to the main looper, so each ReportTask posted by dispatchSend runs on the UI thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Builds a show report for an MRAID campaign and passes it to reportAdShow; null or non-MRAID
     * campaigns are ignored.
     */
    public static void reportMraid(CampaignEx event,String unitId, String instanceId, String jsonString) {
        if (event == null || !event.isMraid()) {
            return;
        }
        // Defaults to 3 and becomes 1 only when getMraid() is non-empty; a null or empty value
        // keeps 3.
        int i = 3;
        if (!TextUtils.isEmpty(event.getMraid())) {
            i = 1;
        }

        AdCampaign adCampaign = new AdCampaign(
                decrypt_string.decrypt(new int[]{19847, 181, 183, 183, 183, 183, 179, 180}),
                i,
                decrypt_string.decrypt(new int[]{12757, 229}),
                decrypt_string.decrypt(new int[]{54471}),
                event.getId(),
                instanceId,
                unitId,
                String.valueOf(event.getKeyIaRst()));
        // Both this bid id and the event id passed above come from event.getId().
        adCampaign.setBidId(event.getId());
        adCampaign.setSceneId(event.getRequestId());
        adCampaign.setTrackingTag(event.getCurrentLRid());
        adCampaign.setUserId(event.getRequestIdNotice());
        adCampaign.setAppName(event.getAdSpaceT());
        adCampaign.setHash(jsonString);
        adCampaign.setNetworkType(DeviceInfo.updateNetworkType(SdkState.getInstance().getContext()));
        adCampaign.setInterval(event.isMraid() ? AdCampaign.formatVersion : AdCampaign.sequence);
        // instanceId becomes the delivery argument that dispatchSend requires to be non-empty.
        reportAdShow(adCampaign, instanceId, event);
    }

    /**
     * A null campaign is ignored. jsonString serves as the request id and as dispatchSend's
     * required argument, so an empty value still builds the string but, without the cache, sends
     * nothing.
     */
    public static void reportEvent(final AdCampaign adCampaign, Context context, String jsonString) {
        if (adCampaign != null) {
            adCampaign.setAdUnitId(decrypt_string.decrypt(new int[]{45146, 104, 106, 106, 106, 106, 108, 106}));
            adCampaign.setRequestId(jsonString);
            adCampaign.setNetworkType(DeviceInfo.updateNetworkType(context));
            String urlParams = AdCampaign.buildReport(adCampaign);
            // With ReportCache enabled the string is only queued and dispatchSend is skipped; each
            // report method makes the same choice.
            if (ReportCache.getInstance().isEnabled()) {
                ReportCache.getInstance().enqueue(urlParams);
            } else {
                dispatchSend(urlParams, context, jsonString);
            }
        }
    }

    public static void reportAdShow(
            final AdCampaign adCampaign,
            String jsonString3,
            final CampaignEx event) {
        if (adCampaign != null) {
            // Set before the type check, so the advertising id is present on both delivery paths.
            adCampaign.setExtra(AdvertisingIdHelper.getAdvertisingId());
            if (event != null) {
                int adType = event.getAdType();
                switch (adType) {
                    // Types 94 and 287 go to ReportManager2 unless the config switch, default
                    // true, is off; then they fall through to the summary path like any other
                    // type.
                    case 94:
                    case 287:
                        if (ConfigStore.getInstance()
                                .getBoolean(
                                        decrypt_string.decrypt(new int[]{47440, 34, 15, 60, 15, 50, 15, 61, 15, 36, 15, 34, 15, 57}),
                                        true)) {
                            ReportManager2.getInstance().sendAdShow(adCampaign, event);
                            return;
                        }
                        break;
                    default:
                        break;
                }
            }

            final String urlParams = AdCampaign.buildSummary(adCampaign);
            if (ReportCache.getInstance().isEnabled()) {
                ReportCache.getInstance().enqueue(urlParams);
            } else {
                dispatchSend(urlParams, SdkState.getInstance().getContext(), jsonString3);
            }
        }
    }

    private static void postToMain(final Runnable runnable) {
        if (mainHandler != null) {
            mainHandler.post(runnable);
        }
    }


    /**
     * Drops the report silently when context is null or either string is empty; context is checked
     * but not otherwise used.
     */
    public static void dispatchSend(
            final String url, final Context context, final String jsonString2) {
        if (context != null) {
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(jsonString2)) {
                postToMain(new ReportTask(url, jsonString2));
            }
        }
    }

    public static void reportGrouped(
            final AdCampaign adCampaign, Context context, String jsonString) {
        // Unlike reportEvent, sets no fields and does not check the campaign for null before
        // building.
        String urlParams = AdCampaign.buildUrlParams(adCampaign);
        if (ReportCache.getInstance().isEnabled()) {
            ReportCache.getInstance().enqueue(urlParams);
        } else {
            dispatchSend(urlParams, context, jsonString);
        }
    }

    public static void reportPlayable(
            final AdCampaign adCampaign, String jsonString2, final CampaignEx event) {
        if (adCampaign != null) {
            adCampaign.setAdUnitId(decrypt_string.decrypt(new int[]{19415, 229, 231, 231, 231, 231, 226, 238}));
            adCampaign.setRequestId(jsonString2);
            adCampaign.setNetworkType(DeviceInfo.updateNetworkType(SdkState.getInstance().getContext()));
            // Same preparation as reportEvent plus the advertising id, with the context taken from
            // SdkState instead of the caller.
            adCampaign.setExtra(AdvertisingIdHelper.getAdvertisingId());
            final String urlParams = AdCampaign.buildDetail(adCampaign);
            if (ReportCache.getInstance().isEnabled()) {
                ReportCache.getInstance().enqueue(urlParams);
            } else {
                dispatchSend(urlParams, SdkState.getInstance().getContext(), jsonString2);
            }
        }
    }

    public static void reportQueued(
            final AdCampaign adCampaign, Context context, String jsonString) {
        // Same delivery as reportGrouped, using the query-params builder.
        String urlParams = AdCampaign.buildQueryParams(adCampaign);
        if (ReportCache.getInstance().isEnabled()) {
            ReportCache.getInstance().enqueue(urlParams);
        } else {
            dispatchSend(urlParams, context, jsonString);
        }
    }

    public static void reportDirect(final AdCampaign adCampaign, Context context, String jsonString) {
        if (adCampaign != null) {
            adCampaign.setAdUnitId(decrypt_string.decrypt(new int[]{58406, 20, 22, 22, 22, 22, 16, 21}));
            adCampaign.setRequestId(jsonString);
            adCampaign.setNetworkType(DeviceInfo.updateNetworkType(context));
            // Mirrors reportEvent except for the builder used.
            String urlParams = AdCampaign.buildInfo(adCampaign);
            if (ReportCache.getInstance().isEnabled()) {
                ReportCache.getInstance().enqueue(urlParams);
            } else {
                dispatchSend(urlParams, context, jsonString);
            }
        }
    }

    /** The outcome of storing a campaign's MRAID script as a local file: the result and the reason. */
    public static void reportMraidCache(CampaignEx campaign, String reason, String unitId, String result) {
        // Built fresh per call; null arguments become null values, which HashMap allows.
        java.util.HashMap<String, String> values = new java.util.HashMap<>();
        values.put("unit_id", unitId);
        values.put("reason", reason);
        values.put("result", result);
        // Goes through ReportManager2 under a fixed event name, bypassing ReportCache and
        // dispatchSend.
        ReportManager2.getInstance().report("mraid_cache", campaign, values);
    }
}
