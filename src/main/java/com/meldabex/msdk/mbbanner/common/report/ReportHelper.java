/*
 * Sends banner analytics reports, reaching the app context through SdkState. sendQuery sends a
 * payload built by a QueryBuilder. reportCampaign builds its payload by hand as name/value pairs
 * from a CampaignEx, a unit id and an ad type. When ReportManager is not ready, both methods wrap
 * the payload with ReportSender4.createParams and post it through ReportPoster to the analytics
 * host from HostConfig. reportRequest skips that choice and passes its arguments straight to
 * ReportManager2.
 */
package com.meldabex.msdk.mbbanner.common.report;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.same.net.cache.HostConfig;
import com.meldabex.msdk.foundation.same.net.params.RequestSender;
import com.meldabex.msdk.foundation.same.report.ReportManager;
import com.meldabex.msdk.foundation.same.report.ReportManager2;
import com.meldabex.msdk.foundation.same.report.ReportSender4;
import com.meldabex.msdk.foundation.same.report.network.ReportCallback;
import com.meldabex.msdk.foundation.same.report.network.ReportPoster;
import com.meldabex.msdk.foundation.tools.DeviceInfo;
import com.meldabex.msdk.mbbanner.common.request.QueryBuilder;

import java.net.URLEncoder;
import java.util.HashMap;

/**
 * Static helpers for banner reports. Each sender hands its payload to ReportManager when
 * ReportManager.getInstance().isReady() is true, and otherwise sends it from here.
 */
public final class ReportHelper {

    /**
     * A null builder sends nothing. The extra is set before either build call, so both paths send
     * it. str is used only on the direct-post path, as the last argument to createParams.
     */
    public static void sendQuery(QueryBuilder queryBuilder, String str) {
        if (queryBuilder != null) {
            queryBuilder.setExtra(decrypt_string.decrypt(new int[]{36227, 177, 179, 179, 179, 179, 181, 187}));
            if (ReportManager.getInstance().isReady()) {
                ReportManager.getInstance().submit(queryBuilder.build());
            } else {
                // The direct post passes a null callback, so its result is not observed here.
                new ReportPoster(SdkState.getInstance().getContext()).post(0, HostConfig.getInstance().analyticsHost, ReportSender4.createParams(queryBuilder.build(), SdkState.getInstance().getContext(), str), null);
            }
        }
    }

    /**
     * Each value is URL-encoded with a decoded charset name before being appended after a decoded
     * name and separator. Any exception is caught and only printed when MBridgeConstans.DEBUG is
     * set. That includes a null campaignEx, which throws at the first call, and a null value
     * passed to URLEncoder.encode.
     */
    public static void reportCampaign(final String unit, final CampaignEx campaignEx, final String adType) {
        try {
            // The poster is built even when the ReportManager path is taken and it goes unused.
            RequestSender reportPoster = new ReportPoster(SdkState.getInstance().getContext());
            StringBuilder stringBuilder = new StringBuilder();
            // Bid campaigns get one extra leading pair with value 1. Non-bid campaigns start
            // directly with the pair below.
            if (campaignEx.isBidCampaign()) {
                stringBuilder.append(decrypt_string.decrypt(new int[]{58996, 28, 22, 73}));
                stringBuilder.append(1);
                stringBuilder.append(decrypt_string.decrypt(new int[]{16692, 18}));
            }
            stringBuilder.append(decrypt_string.decrypt(new int[]{61225, 66, 76, 80}));
            stringBuilder.append(decrypt_string.decrypt(new int[]{40014, 115}));
            // This first value is a decoded constant rather than campaign data, URL-encoded like
            // the rest.
            stringBuilder.append(URLEncoder.encode(decrypt_string.decrypt(new int[]{6954, 24, 26, 26, 26, 26, 29, 26}), decrypt_string.decrypt(new int[]{42762, 127, 126, 108, 39, 50})));
            stringBuilder.append(decrypt_string.decrypt(new int[]{16692, 18}));
            stringBuilder.append(decrypt_string.decrypt(new int[]{18535, 21, 14, 3, 56, 9}));
            stringBuilder.append(decrypt_string.decrypt(new int[]{40014, 115}));
            // Both the notice request id and the plain request id are sent, each as its own pair.
            stringBuilder.append(URLEncoder.encode(campaignEx.getRequestIdNotice(), decrypt_string.decrypt(new int[]{42762, 127, 126, 108, 39, 50})));
            stringBuilder.append(decrypt_string.decrypt(new int[]{16692, 18}));
            stringBuilder.append(decrypt_string.decrypt(new int[]{50716, 110, 117, 120}));
            stringBuilder.append(decrypt_string.decrypt(new int[]{40014, 115}));
            stringBuilder.append(URLEncoder.encode(campaignEx.getRequestId(), decrypt_string.decrypt(new int[]{42762, 127, 126, 108, 39, 50})));
            stringBuilder.append(decrypt_string.decrypt(new int[]{16692, 18}));
            stringBuilder.append(decrypt_string.decrypt(new int[]{16787, 240, 250, 247}));
            stringBuilder.append(decrypt_string.decrypt(new int[]{40014, 115}));
            stringBuilder.append(URLEncoder.encode(campaignEx.getId(), decrypt_string.decrypt(new int[]{42762, 127, 126, 108, 39, 50})));
            stringBuilder.append(decrypt_string.decrypt(new int[]{16692, 18}));
            stringBuilder.append(decrypt_string.decrypt(new int[]{58443, 62, 37, 34, 63, 20, 34, 47}));
            stringBuilder.append(decrypt_string.decrypt(new int[]{40014, 115}));
            stringBuilder.append(URLEncoder.encode(unit, decrypt_string.decrypt(new int[]{42762, 127, 126, 108, 39, 50})));
            stringBuilder.append(decrypt_string.decrypt(new int[]{16692, 18}));
            stringBuilder.append(decrypt_string.decrypt(new int[]{32428, 207, 192, 197, 207, 199, 243, 217, 222, 192}));
            stringBuilder.append(decrypt_string.decrypt(new int[]{40014, 115}));
            stringBuilder.append(URLEncoder.encode(adType, decrypt_string.decrypt(new int[]{42762, 127, 126, 108, 39, 50})));
            stringBuilder.append(decrypt_string.decrypt(new int[]{16692, 18}));
            stringBuilder.append(decrypt_string.decrypt(new int[]{25931, 37, 46, 63, 60, 36, 57, 32, 20, 63, 50, 59, 46}));
            stringBuilder.append(decrypt_string.decrypt(new int[]{40014, 115}));
            // The network type is read fresh at report time, and its int is converted with
            // String.valueOf before encoding. This last pair has no trailing separator.
            stringBuilder.append(URLEncoder.encode(String.valueOf(DeviceInfo.updateNetworkType(SdkState.getInstance().getContext())), decrypt_string.decrypt(new int[]{42762, 127, 126, 108, 39, 50})));
            if (ReportManager.getInstance().isReady()) {
                ReportManager.getInstance().submit(stringBuilder.toString());
            } else {
                // The unit id is passed to createParams alongside the payload, as sendQuery passes
                // its str.
                reportPoster.post(0, HostConfig.getInstance().analyticsHost, ReportSender4.createParams(stringBuilder.toString(), SdkState.getInstance().getContext(), unit), new ReportCallback() {
                    // Both callbacks are empty, so a failed post is neither retried nor surfaced
                    // to the caller.
                    @Override
                    public final void onSuccess(String str) {

                    }

                    @Override
                    public final void onFailed(String str) {

                    }
                });
            }
        } catch (Exception e) {
            if (MBridgeConstans.DEBUG) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The arguments are reordered when passed on: str, then str3, str4 and str2. The int i becomes
     * a string by concatenation with a decoded constant, and an empty HashMap fills the last
     * argument.
     */
    public static void reportRequest(String str, String str2, String str3, String str4, int i) {
        ReportManager2.getInstance().submit(str, str3, str4, str2, i + decrypt_string.decrypt(new int[]{41766}), new HashMap());
    }
}
