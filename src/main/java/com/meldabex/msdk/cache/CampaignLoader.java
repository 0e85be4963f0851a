/*
 * Fetches the app's settings and per-unit settings from a settings host, caches the resulting JSON
 * through ConfigCache and reports each outcome through ReportSender3. fetchCampaign sends the
 * settings request. When it fails, its handler advances a host index in HostConfig and calls
 * requestSettings, which re-sends while HostConfig.switchToNextHost allows. Once per wrap-around,
 * requestSettings then loads a spare host list, either from preferences or from a CDN through
 * CampaignLoader2, which calls requestSettings back. The HostConfig singleton holds the shared
 * state that drives this loop: wrapAround, hostIndexA/hostIndexB and the two spare host lists.
 * fetchOffers sends one request for a single unit and does not retry.
 */
package com.meldabex.msdk.cache;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.cache.net.DeviceHeaderRequest;
import com.meldabex.msdk.cache.tracking.ClickTracker;
import com.meldabex.msdk.cache.tracking.ImpressionTracker;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.same.net.cache.HostConfig;
import com.meldabex.msdk.foundation.same.net.params.JsonResponseHandler;
import com.meldabex.msdk.foundation.same.net.params.RequestParams;
import com.meldabex.msdk.foundation.same.net.params.RequestSender;
import com.meldabex.msdk.foundation.same.report.ReportSender3;
import com.meldabex.msdk.foundation.data.prefs.PrefsCache;
import com.meldabex.msdk.foundation.tools.CampaignUtils;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tools.SameMD5;
import com.meldabex.msdk.omid.OmidJsLoader;

import org.json.JSONArray;
import org.json.JSONObject;

public class CampaignLoader {
    /**
     * Log tag shared with CampaignLoader2.
     */
    static final String TAG = "g";

    /**
     * Builds the URL attached to success and failure reports. It starts from the TCP or plain
     * first setting URL, depending on tcpMode. After a wrap-around in TCP mode it swaps in the
     * current spare TCP host plus a fixed path. It reads HostConfig when the report is made, so it
     * reflects the state at that moment.
     */
    private String resolveUrl() {
        String url = HostConfig.getInstance().tcpMode
                ? HostConfig.getInstance().tcpSettingUrlOne
                : HostConfig.getInstance().settingUrlOne;
        try {
            // The size check keeps get within bounds. hostIndexB grows on each TCP failure, so
            // once it reaches the list size the default URL is kept.
            if (HostConfig.getInstance().tcpMode
                    && HostConfig.getInstance().wrapAround
                    && HostConfig.getInstance().hostIndexB < HostConfig.getInstance().spareTcpSettingHosts.size()) {
                String host = HostConfig.getInstance().spareTcpSettingHosts.get(HostConfig.getInstance().hostIndexB);
                if (!TextUtils.isEmpty(host)) {
                    // Only a host that begins with one of two fixed prefixes gets the path
                    // appended. Any other host leaves the default URL in place.
                    if (host.startsWith(decrypt_string.decrypt(new int[]{6660, 108, 112, 112, 116}))
                            || host.startsWith(decrypt_string.decrypt(new int[]{39217, 89, 69, 69, 65, 66}))) {
                        url = host + decrypt_string.decrypt(new int[]{26026, 133, 217, 207, 222, 222, 195, 196, 205});
                    }
                }
            }
        } catch (Throwable e) {
            // Any error here is only logged, and the URL chosen so far is returned.
            Logger2.error(TAG, e.getMessage());
        }
        return url;
    }

    /**
     * Retry driver, called after each failed settings request. While switchToNextHost reports
     * another host, it simply calls fetchCampaign again. Once hosts are used up, it runs the
     * spare-host step at most once per wrap-around. wrapAround is set before that work and cleared
     * only on an error here or in CampaignLoader2.onFailure.
     */
    final void requestSettings(Context context, String appKey, String appId) {
        if (HostConfig.getInstance().switchToNextHost()) {
            fetchCampaign(context, appKey, appId);
            return;
        }
        try {
            if (HostConfig.getInstance().wrapAround) {
                return;
            }
            HostConfig.getInstance().wrapAround = true;
            // The stored time is written by CampaignLoader2 when it saves a downloaded host list.
            Long lastTime = PrefsCache.getInstance().getLong(decrypt_string.decrypt(new int[]{56172, 1, 7, 9, 21, 51, 31, 28, 13, 30, 9, 51, 4, 3, 31, 24, 51, 24, 31}));
            // within a day of the last stored time the spare hosts are requested again, otherwise the stored list is used
            if (System.currentTimeMillis() >= lastTime + 86400000L) {
                // Reached only when at least 86400000 ms have passed since the stored time. For
                // example, stored at t and now t+90000000, the saved list is split and reused. At
                // t+1000 the code skips this block and downloads the list below.
                String data = PrefsCache.getInstance().getString(decrypt_string.decrypt(new int[]{6966, 91, 93, 83, 79, 105, 69, 70, 87, 68, 83, 105, 94, 89, 69, 66}));
                if (!TextUtils.isEmpty(data)) {
                    String[] hosts = data.split(decrypt_string.decrypt(new int[]{28281, 115}));
                    for (String host : hosts) {
                        // A trimmed, non-empty host is added to both spare lists only if
                        // spareSettingHosts does not already hold it. This keeps duplicates out
                        // and keeps the two lists growing together.
                        if (!TextUtils.isEmpty(host.trim()) && !HostConfig.getInstance().spareSettingHosts.contains(host.trim())) {
                            HostConfig.getInstance().spareSettingHosts.add(host.trim());
                            HostConfig.getInstance().spareTcpSettingHosts.add(host.trim());
                        }
                    }
                    // Re-enters with wrapAround already true. If switchToNextHost now reports a
                    // host, the request is sent; otherwise the call returns at the wrapAround
                    // check instead of looping.
                    requestSettings(context, appKey, appId);
                    return;
                }
            }
            RequestParams params = new RequestParams();
            RequestSender sender = new RequestSender(context.getApplicationContext());
            // The CDN answer arrives in CampaignLoader2, which saves the list, extends both spare
            // lists and calls requestSettings again.
            sender.get(0, HostConfig.getInstance().cdnSpareSettingUrl, params, new CampaignLoader2(this, context, appKey, appId));
        } catch (Throwable e) {
            // Clearing the flag after an exception lets a later exhaustion attempt the spare-host
            // step again.
            HostConfig.getInstance().wrapAround = false;
            Logger2.error(TAG, e.getMessage());
        }
    }

    /**
     * Sends one settings request for appKey. The parameters are appKey, an MD5 of appKey
     * concatenated with appId, and the cached raw payload (a fixed fallback when that is empty).
     * After a wrap-around the network mode is added too. A null context returns with no request
     * and no callback, which ends any retry chain.
     */
    public final void fetchCampaign(Context context, String appKey, String appId) {
        String fallbackValue = decrypt_string.decrypt(new int[]{53423});
        if (context == null) {
            return;
        }
        RequestParams params = new RequestParams();
        params.putParam(decrypt_string.decrypt(new int[]{34008, 185, 168, 168, 135, 177, 188}), appKey);
        params.putParam(decrypt_string.decrypt(new int[]{59655, 116, 110, 96, 105}), SameMD5.getMD5(appKey + appId));
        try {
            // If the cache lookup throws, the error is logged and the request is still sent
            // without this parameter.
            String rawValue = ConfigCache.getInstance().getConfigOrDefault(appKey).getRawPayload();
            if (TextUtils.isEmpty(rawValue)) {
                rawValue = fallbackValue;
            }
            params.putParam(decrypt_string.decrypt(new int[]{49705, 95, 93, 72, 78}), rawValue);
        } catch (Throwable e) {
            Logger2.error(TAG, e.getMessage());
        }
        if (HostConfig.getInstance().wrapAround) {
            // Appending the fallback string turns the int mode into the parameter's string value.
            params.putParam(decrypt_string.decrypt(new int[]{562, 65, 70, 109, 92, 87, 70}), HostConfig.getInstance().networkMode + fallbackValue);
        }
        // Lets the anonymous handler call resolveUrl and requestSettings on this instance.
        CampaignLoader campaignLoader = this;
        JsonResponseHandler responseHandler = new JsonResponseHandler() {
            @Override
            public final void onJsonSuccess(JSONObject response) {
                String clickTrackerKey = decrypt_string.decrypt(new int[]{14206, 9, 27, 28, 33, 27, 16, 8, 33, 11, 12, 18});
                String impressionTrackerKey = decrypt_string.decrypt(new int[]{970, 167, 184, 171, 163, 174, 149, 160, 185});
                String tcpHostKey = decrypt_string.decrypt(new int[]{34042, 146, 137, 142, 165, 137, 142, 165, 142});
                String hostKey = decrypt_string.decrypt(new int[]{59192, 80, 75, 76, 103, 75, 76});
                // The report URL and mode are captured first, before applyConfig can change
                // HostConfig.
                String sentUrl = campaignLoader.resolveUrl();
                int targetServe = HostConfig.getInstance().networkMode;
                try {
                    // A valid response is merged with the cached value when flagged, stamped with
                    // the current time, given a default host, and saved. It is then applied to
                    // HostConfig, the trackers and the OMID URLs, in that order. An invalid
                    // response only refreshes the cached timestamp.
                    if (CampaignUtils.isValidResponse(response)) {
                        // When this field is 1, the response is merged into the cached JSON with
                        // mergeJson. If the cached string fails to parse, the response is kept
                        // unmerged.
                        if (response.optInt(decrypt_string.decrypt(new int[]{5437, 75, 73, 92, 90, 98, 78, 73, 92, 73, 72, 78}), 0) == 1) {
                            String cached = ConfigCache.getInstance().loadRawValue(appKey);
                            if (!TextUtils.isEmpty(cached)) {
                                try {
                                    response = ConfigCache.getInstance().mergeJson(new JSONObject(cached), response);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        response.put(decrypt_string.decrypt(new int[]{42383, 236, 250, 253, 253, 234, 225, 251, 208, 251, 230, 226, 234}), System.currentTimeMillis());
                        // The host field for the current mode is filled from HostConfig only when
                        // the server left it empty, so a host sent by the server is kept.
                        if (HostConfig.getInstance().tcpMode) {
                            if (TextUtils.isEmpty(response.optString(tcpHostKey))) {
                                response.put(tcpHostKey, HostConfig.getInstance().tcpSettingHost);
                            }
                        } else {
                            if (TextUtils.isEmpty(response.optString(hostKey))) {
                                response.put(hostKey, HostConfig.getInstance().settingHost);
                            }
                        }
                        ConfigCache.getInstance().saveConfig(appKey, response.toString());
                        HostConfig.getInstance().applyConfig();
                        if (!TextUtils.isEmpty(response.optString(impressionTrackerKey))) {
                            ImpressionTracker.getInstance().track(context, response.optString(impressionTrackerKey));
                        }
                        if (!TextUtils.isEmpty(response.optString(clickTrackerKey))) {
                            ClickTracker.getInstance().track(context, response.optString(clickTrackerKey));
                        }
                        ConfigCache configCache = ConfigCache.getInstance();
                        if (configCache != null) {
                            // Copies the OMID URLs from the freshly loaded entry into global
                            // constants before OmidJsLoader is initialised and refreshed.
                            EntryFields entry = configCache.loadConfig(appKey);
                            if (entry != null) {
                                MBridgeConstans.OMID_JS_SERVICE_URL = entry.getOmidJsServiceUrl();
                                MBridgeConstans.OMID_JS_H5_URL = entry.getOmidJsH5Url();
                            }
                        }
                        OmidJsLoader.init(context);
                        OmidJsLoader.refresh(context);
                    } else {
                        ConfigCache.getInstance().touchConfigTimestamp(appKey);
                    }
                    // Both reports run whether or not the response was valid. Each has its own
                    // try, so a failing event report does not skip the session report.
                    try {
                        new ReportSender3(SdkState.getInstance().getContext()).reportEvent(1, targetServe, 0, decrypt_string.decrypt(new int[]{52332}), sentUrl);
                    } catch (Throwable e) {
                        Logger2.error(TAG, e.getMessage());
                    }
                    try {
                        new ReportSender3(SdkState.getInstance().getContext()).reportSession();
                    } catch (Throwable e) {
                        Logger2.error(TAG, e.getMessage());
                    }
                } catch (Exception e) {
                    // A JSON error anywhere above skips the remaining steps, including both
                    // reports.
                    Logger2.error(TAG, e.getMessage());
                }
            }

            @Override
            public final void onFailure(String error) {
                String sentUrl = campaignLoader.resolveUrl();
                int targetServe = HostConfig.getInstance().networkMode;
                try {
                    new ReportSender3(SdkState.getInstance().getContext()).reportEvent(2, targetServe, 0, error, sentUrl);
                } catch (Throwable e) {
                    Logger2.error(TAG, e.getMessage());
                }
                if (!HostConfig.getInstance().tcpMode) {
                    HostConfig.getInstance().hostIndexA++;
                } else {
                    HostConfig.getInstance().hostIndexB++;
                }
                campaignLoader.requestSettings(context, appKey, appId);
                try {
                    new ReportSender3(SdkState.getInstance().getContext()).reportSession();
                } catch (Throwable e) {
                    Logger2.error(TAG, e.getMessage());
                }
                Logger2.error(TAG, decrypt_string.decrypt(new int[]{35032, 191, 189, 172, 248, 185, 168, 168, 248, 171, 189, 172, 172, 177, 182, 191, 248, 189, 170, 170, 183, 170}) + error);
            }
        };
        RequestSender baseRequestHandler = new DeviceHeaderRequest(context);
        // The default is settingUrlOne even in TCP mode. Only a usable spare TCP host replaces it.
        String settingUrl = HostConfig.getInstance().settingUrlOne;
        // after wrapping around in tcp mode, the next spare host is used instead
        try {
            if (HostConfig.getInstance().tcpMode
                    && HostConfig.getInstance().wrapAround
                    && HostConfig.getInstance().hostIndexB < HostConfig.getInstance().spareTcpSettingHosts.size()) {
                String host = HostConfig.getInstance().spareTcpSettingHosts.get(HostConfig.getInstance().hostIndexB);
                if (!TextUtils.isEmpty(host)) {
                    if (host.startsWith(decrypt_string.decrypt(new int[]{29199, 103, 123, 123, 127}))
                            || host.startsWith(decrypt_string.decrypt(new int[]{3551, 183, 171, 171, 175, 172}))) {
                        settingUrl = host + decrypt_string.decrypt(new int[]{30245, 10, 86, 64, 81, 81, 76, 75, 66});
                    }
                }
            }
        } catch (Throwable e) {
            Logger2.error(TAG, e.getMessage());
        }
        // Sent through DeviceHeaderRequest; the handler above receives the answer.
        baseRequestHandler.get(1, settingUrl, params, responseHandler);
    }

    /**
     * Requests settings for one unit. If either key is empty, both are replaced by SdkState's app
     * key and device key. The request is sent only when shouldRequest and checkInterval (type 2)
     * both pass; otherwise nothing happens. A failure is only reported and never retried.
     */
    public final void fetchOffers(Context context, String appKey, String appId, String unitId) {
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appId)) {
            appKey = SdkState.getInstance().getAppKey();
            appId = SdkState.getInstance().getDeviceKey();
        }
        if (ConfigCache.getInstance().shouldRequest(unitId, appKey) && ConfigCache.getInstance().checkInterval(appKey, 2, unitId)) {
            RequestParams params = new RequestParams();
            // unitId is wrapped between two fixed strings. The wrapped value is both the request
            // parameter and the key for getEntryOrDefault, while saveEntry and touchEntryTimestamp
            // use the bare unitId.
            String wrappedUnitIds = decrypt_string.decrypt(new int[]{11794, 73}) + unitId + decrypt_string.decrypt(new int[]{65519, 178});
            params.putParam(decrypt_string.decrypt(new int[]{45597, 104, 115, 116, 105, 66, 116, 121, 110}), wrappedUnitIds);
            params.putParam(decrypt_string.decrypt(new int[]{55446, 247, 230, 230, 201, 255, 242}), appKey);
            params.putParam(decrypt_string.decrypt(new int[]{52204, 159, 133, 139, 130}), SameMD5.getMD5(appKey + appId));
            try {
                String rawValue = ConfigCache.getInstance().getEntryOrDefault(appKey, wrappedUnitIds).getBody();
                if (TextUtils.isEmpty(rawValue)) {
                    rawValue = decrypt_string.decrypt(new int[]{8504});
                }
                params.putParam(decrypt_string.decrypt(new int[]{14023, 177, 179, 166, 160}), rawValue);
            } catch (Throwable e) {
                Logger2.error(TAG, e.getMessage());
            }
            // appKey may be reassigned above, so it cannot be captured by the anonymous class;
            // this copy is effectively final.
            String requestAppKey = appKey;
            JsonResponseHandler responseHandler = new JsonResponseHandler() {
                @Override
                public final void onJsonSuccess(JSONObject response) {
                    String secondCopiedKey = decrypt_string.decrypt(new int[]{63914, 216, 195, 206});
                    String firstCopiedKey = decrypt_string.decrypt(new int[]{7085, 219, 217, 204, 202});
                    try {
                        if (CampaignUtils.isValidResponse(response)) {
                            // These two top-level values, with a fixed default, are copied into
                            // the saved unit entry.
                            String firstCopiedValue = response.optString(firstCopiedKey, decrypt_string.decrypt(new int[]{9854}));
                            String secondCopiedValue = response.optString(secondCopiedKey, decrypt_string.decrypt(new int[]{9854}));
                            JSONArray arrJson = response.optJSONArray(decrypt_string.decrypt(new int[]{63344, 5, 30, 25, 4, 35, 21, 4, 4, 25, 30, 23}));
                            // Only the first array element is saved. A missing or empty array
                            // saves nothing and leaves the timestamp unchanged.
                            if (arrJson != null && arrJson.length() > 0) {
                                JSONObject arrObj = arrJson.optJSONObject(0);
                                if (response.optInt(decrypt_string.decrypt(new int[]{11101, 43, 41, 60, 58, 2, 46, 41, 60, 41, 40, 46}), 0) == 1) {
                                    ConfigCache.getInstance();
                                    // The merge base comes from preferences under appKey plus a
                                    // separator plus unitId.
                                    String oldStr = PrefsCache.getInstance().getString(requestAppKey + decrypt_string.decrypt(new int[]{51620, 251}) + unitId);
                                    if (!TextUtils.isEmpty(oldStr)) {
                                        try {
                                            arrObj = ConfigCache.getInstance().mergeJson(new JSONObject(oldStr), arrObj);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                // The first element is stamped with the current time before the
                                // two copied top-level values are added.
                                arrObj.put(decrypt_string.decrypt(new int[]{27685, 70, 80, 87, 87, 64, 75, 81, 122, 81, 76, 72, 64}), System.currentTimeMillis());
                                arrObj.put(firstCopiedKey, firstCopiedValue);
                                arrObj.put(secondCopiedKey, secondCopiedValue);
                                ConfigCache.getInstance().saveEntry(requestAppKey, unitId, arrObj.toString());
                            }
                        } else {
                            ConfigCache.getInstance().touchEntryTimestamp(requestAppKey, unitId);
                        }
                        try {
                            // Success report in category 1. Its URL depends on tcpMode at report
                            // time, while the request itself always goes to settingUrlOne.
                            new ReportSender3(SdkState.getInstance().getContext()).reportEvent(1, HostConfig.getInstance().networkMode, 1, decrypt_string.decrypt(new int[]{9854}), HostConfig.getInstance().tcpMode ? HostConfig.getInstance().tcpSettingUrlOne : HostConfig.getInstance().settingUrlOne);
                        } catch (Throwable e) {
                            Logger2.error(TAG, e.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onFailure(String error) {
                    try {
                        // The failure is only reported; the host indexes and wrapAround are left
                        // unchanged.
                        new ReportSender3(SdkState.getInstance().getContext()).reportEvent(2, HostConfig.getInstance().networkMode, 1, error, HostConfig.getInstance().tcpMode ? HostConfig.getInstance().tcpSettingUrlOne : HostConfig.getInstance().settingUrlOne);
                    } catch (Throwable e) {
                        Logger2.error(TAG, e.getMessage());
                    }
                }
            };
            RequestSender baseRequestHandler = new DeviceHeaderRequest(context);
            // Always sent to settingUrlOne; tcpMode and the spare hosts have no effect here.
            baseRequestHandler.get(1, HostConfig.getInstance().settingUrlOne, params, responseHandler);
        }
    }
}
