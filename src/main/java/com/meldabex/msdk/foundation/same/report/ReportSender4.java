package com.meldabex.msdk.foundation.same.report;

import android.content.Context;
import android.text.TextUtils;

import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.same.net.cache.HostConfig;
import com.meldabex.msdk.foundation.same.net.params.CommonParams;
import com.meldabex.msdk.foundation.same.net.params.RequestParams;
import com.meldabex.msdk.foundation.same.report.network.ReportPoster;

import org.json.JSONObject;

/**
 * Builds the SDK's report requests (the report text under "data", its tag, the common device
 * parameters added by the sender) and posts them to the analytics host.
 */
public class ReportSender4 {
    static final String KEY_DATA = "data";
    static final String KEY_TAG = "tag";
    static final String KEY_NAME = "name";
    private static volatile ReportSender4 instance;
    private final Context context;

    private ReportSender4(Context context) {
        this.context = context;
    }

    public static ReportSender4 getInstance(Context context) {
        if (instance == null) {
            synchronized (ReportSender4.class) {
                if (instance == null) {
                    instance = new ReportSender4(context == null ? null : context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** The common device parameters as JSON. */
    public JSONObject buildCommonParams() {
        RequestParams params = new RequestParams();
        if (context != null) {
            CommonParams.addCommonParams(params, context);
        }
        return params.toJson();
    }

    /** The parameters a report about the config carries: the app's ids and the config's tag. */
    public static JSONObject buildConfigParams(Context context, SdkConfig config) {
        JSONObject json = new JSONObject();
        try {
            json.put("app_id", SdkState.getInstance().getAppKey());
            if (config != null) {
                json.put(KEY_TAG, config.getDefaultTag());
            }
        } catch (Exception ignored) {
        }
        return json;
    }

    /** Reports can be sent once the SDK has its context and app id. */
    public static boolean isReady() {
        return SdkState.getInstance().getContext() != null && !TextUtils.isEmpty(SdkState.getInstance().getAppKey());
    }

    /** A dynamic view's creation: the key, its template type, the stage and result, with the campaign's ids (msdk video). */
    public static void report(Context context, String key, int templateType, String stage, String result, CampaignEx campaign) {
        send(context, buildPath(campaign, templateType, stage) + "&key=" + key + "&result=" + result);
    }

    public static RequestParams createParams(Context context) {
        return new RequestParams();
    }

    public static RequestParams createParams(Context context, String data) {
        return createParams(data, context, null);
    }

    public static RequestParams createParams(String data, Context context, String tag) {
        RequestParams params = new RequestParams();
        params.putParam(KEY_DATA, data == null ? "" : data);
        if (!TextUtils.isEmpty(tag)) {
            params.putParam(KEY_TAG, tag);
        }
        return params;
    }

    public static RequestParams createParams(String name, String data, Context context, String tag) {
        RequestParams params = createParams(data, context, tag);
        params.putParam(KEY_NAME, name);
        return params;
    }

    public static RequestParams buildParams(Context context) {
        return createParams(context);
    }

    public static RequestParams buildParams(String data, Context context, String tag) {
        return createParams(data, context, tag);
    }

    public static RequestParams buildRequest(String data, Context context) {
        return createParams(data, context, null);
    }

    /** A report line: the campaign's ids when there is one, the code and the name. */
    public static String buildPath(CampaignEx campaign, int code, String name) {
        StringBuilder sb = new StringBuilder();
        if (campaign != null) {
            sb.append("cid=").append(campaign.getId()).append('&').append("rid=").append(campaign.getRequestId()).append('&');
        }
        return sb.append("code=").append(code).append('&').append("key=").append(name).toString();
    }

    /** Posts the report text to the analytics host. */
    public static void send(Context context, String data) {
        new ReportPoster(context).post(0, HostConfig.getInstance().analyticsHost, createParams(data, context, null), null);
    }

    /** Sends what the event queue holds. */
    public static void flush() {
        ReportManager2.getInstance().onCrash();
    }

    /** An H5 source download: its url, key, result (1 done, 2 failed) and message. */
    public static void report(Context context, String url, String key, int result, String message) {
        send(context, "url=" + url + "&key=" + key + "&result=" + result + "&reason=" + message);
    }

    /** A cached image lookup: its key, type, whether it was cached and decoded, and the result. */
    public static void report(String key, int type, int cached, String result, int decoded, String value) {
        send(SdkState.getInstance().getContext(), "key=" + key + "&type=" + type + "&cached=" + cached
                + "&decoded=" + decoded + "&result=" + result);
    }

    /** A feedback event about a campaign of a unit. */
    public static void report(CampaignEx campaign, String unitId, int adType, int position, String description, int code, int type, int subCode, String extra) {
        send(SdkState.getInstance().getContext(), buildPath(campaign, code, description) + "&unit_id=" + unitId
                + "&ad_type=" + adType + "&position=" + position + "&type=" + type + "&sub_code=" + subCode + "&extra=" + extra);
    }

    /** A mini-program launch of a campaign's click, with its result code and message. */
    public static void reportMiniProgramLaunch(Context context, CampaignEx campaign, int code, String message, String unitId) {
        send(context, buildPath(campaign, code, message) + "&unit_id=" + unitId);
    }

    // a banner load's outcome (msdk formats)

    /** A failed load or show: its code and message, the placement and whether it was a bid load. */
    public static void reportFailure(Context context, com.meldabex.msdk.foundation.entity.ResponseResult result, String placementId, boolean bid, CampaignEx campaign) {
        java.util.HashMap<String, String> values = new java.util.HashMap<>();
        if (result != null) {
            values.put("code", String.valueOf(result.getCode()));
            values.put("reason", result.getBody());
        }
        values.put("placement_id", placementId);
        values.put("hb", bid ? "1" : "0");
        ReportManager2.getInstance().report("load_failed", campaign, values);
    }

    /** A failed load of a unit: the same report, about the unit's first campaign. */
    public static void reportLoadFailed(Context context, com.meldabex.msdk.foundation.entity.ResponseResult result, String placementId, boolean bid, com.meldabex.msdk.foundation.entity.CampaignUnit unit) {
        CampaignEx first = unit == null || unit.getAds() == null || unit.getAds().isEmpty() ? null : unit.getAds().get(0);
        reportFailure(context, result, placementId, bid, first);
    }

    /** The campaigns a load brought. */
    public static void reportCampaigns(Context context, java.util.List<CampaignEx> campaigns, String placementId, boolean bid) {
        java.util.HashMap<String, String> values = new java.util.HashMap<>();
        values.put("placement_id", placementId);
        values.put("hb", bid ? "1" : "0");
        ReportManager2.getInstance().report("load_campaigns", campaigns, values);
    }
}
