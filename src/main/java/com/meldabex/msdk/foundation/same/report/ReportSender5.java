/*
 * Builds a report URL from a base address and query parameters and sends it. Callers fill a
 * Builder with key/value pairs, call build(), then call send(). send() joins a fixed prefix, the
 * base URL and the query from buildQuery(). The result either goes to the enabled ReportManager or
 * is wrapped into RequestParams and posted to the analytics host. Every failure along the way is
 * swallowed, and is logged only when MBridgeConstans.DEBUG is set, so send() never throws to its
 * caller.
 */
package com.meldabex.msdk.foundation.same.report;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.same.net.cache.HostConfig;
import com.meldabex.msdk.foundation.same.net.params.RequestParams;
import com.meldabex.msdk.foundation.same.report.request.ReportPoster;
import com.meldabex.msdk.foundation.same.report.request.ReportResponseListener;
import com.meldabex.msdk.foundation.tools.Logger2;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ReportSender5 {
    private final String baseUrl;
    private final Map<String, String> params;

    /**
     * The sender keeps the builder's own map rather than a copy, so put() calls made on the
     * Builder after build() still show up in a later send().
     */
    private ReportSender5(Builder builder) {
        this.baseUrl = builder.url;
        this.params = builder.params;
    }

    /**
     * Returns null for a null or empty map, and also when every entry is skipped, so callers must
     * treat null as "no query". Pair order follows HashMap iteration and is not fixed.
     */
    private String buildQuery(Map<String, String> params) {
        String tag = decrypt_string.decrypt(new int[]{36842, 185, 139, 135, 143, 169, 133, 135, 135, 133, 132, 184, 143, 154, 133, 152, 158, 143, 152});
        if (params == null || params.size() == 0) {
            return null;
        }
        StringBuilder builder = null;
        try {
            builder = new StringBuilder();
            Iterator<String> it = params.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                // Entries with an empty key or an empty or null value are dropped silently, not
                // sent as blank pairs.
                if (!TextUtils.isEmpty(key)) {
                    String value = params.get(key);
                    if (!TextUtils.isEmpty(value)) {
                        try {
                            // If encoding fails, the catch only logs, and the raw unencoded value
                            // is appended below.
                            value = URLEncoder.encode(value, decrypt_string.decrypt(new int[]{49937, 100, 101, 119, 60, 41}));
                        } catch (Exception e) {
                            if (MBridgeConstans.DEBUG) {
                                Logger2.d(tag, e.getMessage());
                            }
                        }
                        // Each kept pair is written as a separator token, the key, a joining token
                        // and the value, so the string starts with a separator.
                        builder.append(decrypt_string.decrypt(new int[]{23003, 253}));
                        builder.append(key);
                        builder.append(decrypt_string.decrypt(new int[]{8112, 141}));
                        builder.append(value);
                    }
                }
            }
        } catch (Exception e2) {
            if (MBridgeConstans.DEBUG) {
                Logger2.d(tag, e2.getMessage());
            }
            // Any unexpected failure throws away the partly built query, so the method returns
            // null rather than a truncated string.
            builder = null;
        }
        if (builder == null || builder.length() <= 0) {
            return null;
        }
        return builder.toString();
    }

    public final void send(String extData) {
        String logTag = decrypt_string.decrypt(new int[]{1436, 207, 253, 241, 249, 223, 243, 241, 241, 243, 242, 206, 249, 236, 243, 238, 232, 249, 238});
        // With no base URL, nothing is built or sent.
        if (TextUtils.isEmpty(this.baseUrl)) {
            return;
        }
        StringBuilder urlBuilder = new StringBuilder();
        // The fixed prefix comes before the base URL, so baseUrl is expected to hold only the part
        // after it.
        urlBuilder.append(decrypt_string.decrypt(new int[]{59377, 154, 148, 136, 204}));
        urlBuilder.append(this.baseUrl);
        String path = null;
        try {
            // If building the query fails, path stays null and the URL is still sent, just without
            // parameters.
            path = buildQuery(this.params);
        } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
                Logger2.d(logTag, e.getMessage());
            }
        }
        if (!TextUtils.isEmpty(path)) {
            urlBuilder.append(path);
        }
        // When the report manager is enabled it takes the URL instead of a direct post
        if (ReportManager.getInstance().isEnabled()) {
            ReportManager.getInstance().report(urlBuilder.toString());
            return;
        }
        RequestParams requestParams = null;
        try {
            // The full URL, the SDK context and the caller's extData are turned into request
            // parameters. A failure here leaves requestParams null, and the method then returns
            // without posting.
            requestParams = ReportSender4.buildParams(urlBuilder.toString(), SdkState.getInstance().getContext(), extData);
        } catch (Exception e2) {
            if (MBridgeConstans.DEBUG) {
                Logger2.d(logTag, e2.getMessage());
            }
        }
        if (requestParams == null || requestParams == null) {
            return;
        }
        try {
            // The post goes to the configured analytics host, not to baseUrl, and its outcome only
            // reaches ReportCallback. No retry is done here.
            new ReportPoster(SdkState.getInstance().getContext()).post(0, HostConfig.getInstance().analyticsHost, requestParams, new ReportCallback());
        } catch (Exception e3) {
            if (MBridgeConstans.DEBUG) {
                Logger2.d(logTag, e3.getMessage());
            }
        }
    }

    public static final class Builder {
        private final String url;
        private final Map<String, String> params;

        public Builder(String url) {
            this.url = url;
            this.params = new HashMap<>();
        }

        /**
         * An empty key is ignored. A duplicate key overwrites the earlier value. A null value is
         * stored but later skipped by buildQuery(). Returns this so calls can be chained.
         */
        public final Builder put(String key, String value) {
            if (!TextUtils.isEmpty(key)) {
                try {
                    this.params.put(key, value);
                } catch (Exception e) {
                    if (MBridgeConstans.DEBUG) {
                        Logger2.d(decrypt_string.decrypt(new int[]{22981, 150, 164, 168, 160, 134, 170, 168, 168, 170, 171, 151, 160, 181, 170, 183, 177, 160, 183}), e.getMessage());
                    }
                }
            }
            return this;
        }

        public final ReportSender5 build() {
            return new ReportSender5(this);
        }
    }

    /**
     * Result handler for direct posts. Both outcomes only write a debug log, and nothing is passed
     * back to the sender.
     */
    private static final class ReportCallback extends ReportResponseListener {
        public ReportCallback() {
        }

        @Override
        public final void onSuccess(String response) {
            if (MBridgeConstans.DEBUG) {
                String message = decrypt_string.decrypt(new int[]{4452, 22, 1, 20, 11, 22, 16, 68, 23, 17, 7, 7, 1, 23, 23, 68, 2, 11, 22, 126590, 68}) + response;
                Logger2.log(decrypt_string.decrypt(new int[]{25136, 99, 81, 93, 85, 115, 95, 93, 93, 95, 94, 98, 85, 64, 95, 66, 68, 85, 66}), message);
            }
        }

        @Override
        public final void onFailed(String errMsg) {
            if (MBridgeConstans.DEBUG) {
                String message = decrypt_string.decrypt(new int[]{30395, 201, 222, 203, 212, 201, 207, 155, 221, 218, 210, 215, 222, 223, 155, 221, 212, 201, 100769, 155}) + errMsg;
                Logger2.log(decrypt_string.decrypt(new int[]{38964, 103, 85, 89, 81, 119, 91, 89, 89, 91, 90, 102, 81, 68, 91, 70, 64, 81, 70}), message);
            }
        }
    }
}
