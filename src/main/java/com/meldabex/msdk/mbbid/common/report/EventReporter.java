/*
 * Reports one analytics event, built from an app id, a data id, a type and the device's network
 * type, by one of two routes. A ConfigStore flag, true by default, selects a map submitted to
 * ReportManager2. If the flag is off or that submission throws, the fields are joined into one
 * labelled string with a timestamp and posted to HostConfig's analyticsHost through ReportPoster.
 * The second method also carries an extra field, and before posting it hands the string to
 * ReportManager when that manager reports ready. Both methods do nothing on a null context or an
 * empty app id, and they log failures instead of throwing.
 */
package com.meldabex.msdk.mbbid.common.report;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.same.net.cache.HostConfig;
import com.meldabex.msdk.foundation.same.net.params.RequestParams;
import com.meldabex.msdk.foundation.same.net.params.RequestSender;
import com.meldabex.msdk.foundation.same.report.ReportManager;
import com.meldabex.msdk.foundation.same.report.ReportManager2;
import com.meldabex.msdk.foundation.same.report.ReportSender4;
import com.meldabex.msdk.foundation.same.report.network.ReportCallback;
import com.meldabex.msdk.foundation.same.report.network.ReportPoster;
import com.meldabex.msdk.foundation.tools.ConfigStore;
import com.meldabex.msdk.foundation.tools.DeviceInfo;
import com.meldabex.msdk.foundation.tools.Logger2;

import java.util.HashMap;
import java.util.Map;

public class EventReporter {

    /**
     * Used only as the log tag for callback results and caught exceptions in both methods.
     */
    private static final String TAG = "com.meldabex.msdk.mbbid.common.c.a";

    /**
     * Never throws to the caller, because each route's exceptions are caught inside.
     * TextUtils.isEmpty treats a null appId as empty, so a null appId also sends nothing.
     */
    public static void reportEvent(Context context, String appId, String dataId, String type) {
        // Read before the guard but used only by the fallback string, where it goes between
        // fields.
        String separator = decrypt_string.decrypt(new int[]{8982, 48});
        if (context == null || TextUtils.isEmpty(appId)) {
            return;
        }
        // With default true, the manager route is skipped only when the stored flag is explicitly
        // false.
        boolean useManager = ConfigStore.getInstance().getBoolean(decrypt_string.decrypt(new int[]{787, 97, 76, 127, 76, 113, 76, 126, 76, 103, 76, 113, 76, 127}), true);
        // The same value goes into the map and into the fallback string, so both routes report the
        // same event value.
        String eventValue = decrypt_string.decrypt(new int[]{6077, 143});
        if (useManager) {
            try {
                Map<String, String> contentMap = new HashMap<>();
                contentMap.put(decrypt_string.decrypt(new int[]{30236, 110, 121, 111, 105, 112, 104}), eventValue);
                // Concatenation makes the network type a String for the map. The fallback route
                // calls updateNetworkType again, so the two routes can see different values.
                contentMap.put(decrypt_string.decrypt(new int[]{2500, 170, 161, 176, 179, 171, 182, 175, 155, 176, 189, 180, 161}), DeviceInfo.updateNetworkType(context) + decrypt_string.decrypt(new int[]{23084} ));
                contentMap.put(decrypt_string.decrypt(new int[]{25006, 220, 203, 207, 221, 193, 192}), dataId);

                // Returning after a successful submit keeps the direct post below from sending the
                // same event a second time.
                ReportManager2.getInstance().submit(decrypt_string.decrypt(new int[]{31020, 30, 28, 28, 28, 28, 26, 24}), type, decrypt_string.decrypt(new int[]{59482, 56, 51, 62}), appId,
                    decrypt_string.decrypt(new int[]{53031}), contentMap);
                return;
            } catch (Exception e) {
                // fall back to the direct post below
            }
        }
        // Reached when the flag is false or the submission threw. Every field except the last,
        // appId, is followed by the separator, so the string has no trailing separator.
        try {
            StringBuilder sb = new StringBuilder()
                    .append(decrypt_string.decrypt(new int[]{26284, 199, 201, 213, 145}));
            sb.append(decrypt_string.decrypt(new int[]{32048, 2, 0, 0, 0, 0, 6, 4})).append(separator);
            sb.append(decrypt_string.decrypt(new int[]{34506, 184, 175, 185, 191, 166, 190, 247})).append(eventValue).append(separator);
            sb.append(decrypt_string.decrypt(new int[]{9191, 137, 130, 147, 144, 136, 149, 140, 184, 147, 158, 151, 130, 218})).append(DeviceInfo.updateNetworkType(context)).append(separator);
            sb.append(decrypt_string.decrypt(new int[]{48341, 167, 176, 180, 166, 186, 187, 232})).append(dataId).append(separator);
            // Only the fallback string carries a build-time timestamp in milliseconds. The map
            // route adds none here.
            sb.append(decrypt_string.decrypt(new int[]{9104, 228, 227, 173})).append(System.currentTimeMillis()).append(separator);
            sb.append(decrypt_string.decrypt(new int[]{59270, 234, 244, 239, 226, 187})).append(type).append(separator);
            sb.append(decrypt_string.decrypt(new int[]{24768, 181, 174, 169, 180, 159, 169, 164, 253})).append(appId);

            RequestSender poster = new ReportPoster(context);
            // The assembled string, the context and the appId are all handed to buildParams to
            // form the request.
            RequestParams params = ReportSender4.buildParams(sb.toString(), context, appId);
            // The outcome reaches this code only through the callback. Success and failure are
            // both just logged, so a failed post is not retried here.
            poster.post(0, HostConfig.getInstance().analyticsHost, params, new ReportCallback() {
                @Override
                public final void onFailed(String s) {
                    Logger2.d(TAG, s);
                }

                @Override
                public final void onSuccess(String s) {
                    Logger2.d(TAG, s);
                }
            });
        } catch (Exception e) {
            // The exception is printed and logged, and the event is dropped.
            e.printStackTrace();
            Logger2.d(TAG, e.getMessage());
        }
    }

    /**
     * Follows reportEvent's guard and routing, but also carries extra on both routes and may queue
     * through ReportManager before posting.
     */
    public static void reportEventWithExtra(Context context, String appId, String dataId, String type, String extra) {
        // Kept separate from reportEvent's separator, so changing one leaves the other as it is.
        String separator = decrypt_string.decrypt(new int[]{53413, 131});
        if (context == null || TextUtils.isEmpty(appId)) {
            return;
        }
        boolean useManager = ConfigStore.getInstance().getBoolean(decrypt_string.decrypt(new int[]{17879, 165, 136, 187, 136, 181, 136, 186, 136, 163, 136, 181, 136, 187}), true);
        String eventValue = decrypt_string.decrypt(new int[]{6444, 29});
        if (useManager) {
            try {
                Map<String, String> contentMap = new HashMap<>();
                contentMap.put(decrypt_string.decrypt(new int[]{23142, 20, 3, 21, 19, 10, 18}), eventValue);
                contentMap.put(decrypt_string.decrypt(new int[]{61005, 35, 40, 57, 58, 34, 63, 38, 18, 57, 52, 61, 40}), DeviceInfo.updateNetworkType(context) + decrypt_string.decrypt(new int[]{7842}));
                contentMap.put(decrypt_string.decrypt(new int[]{27411, 113, 122, 119, 122, 119}), dataId);
                // extra is stored as given. HashMap accepts a null value, so a null extra does not
                // stop the submission.
                contentMap.put(decrypt_string.decrypt(new int[]{28755, 49, 58, 55, 12, 39, 56}), extra);

                ReportManager2.getInstance().submit(decrypt_string.decrypt(new int[]{13584, 34, 32, 32, 32, 32, 38, 36}), type, decrypt_string.decrypt(new int[]{27365, 135, 140, 129}), appId,
                    decrypt_string.decrypt(new int[]{5142}), contentMap);
                return;
            } catch (Exception e) {
                // fall back to the direct post below
            }
        }
        try {
            StringBuilder sb = new StringBuilder()
                .append(decrypt_string.decrypt(new int[]{15443, 56, 54, 42, 110}));
            sb.append(decrypt_string.decrypt(new int[]{42346, 88, 90, 90, 90, 90, 92, 94})).append(separator);
            sb.append(decrypt_string.decrypt(new int[]{49646, 156, 139, 157, 155, 130, 154, 211})).append(eventValue).append(separator);
            sb.append(decrypt_string.decrypt(new int[]{8690, 156, 151, 134, 133, 157, 128, 153, 173, 134, 139, 130, 151, 207})).append(DeviceInfo.updateNetworkType(context)).append(separator);
            sb.append(decrypt_string.decrypt(new int[]{11980, 174, 165, 168, 165, 168, 241})).append(dataId).append(separator);
            sb.append(decrypt_string.decrypt(new int[]{30763, 95, 88, 22})).append(System.currentTimeMillis()).append(separator);
            sb.append(decrypt_string.decrypt(new int[]{15232, 236, 242, 233, 228, 189})).append(type).append(separator);
            // A null extra is appended by StringBuilder as the four characters null.
            sb.append(decrypt_string.decrypt(new int[]{31243, 105, 98, 111, 84, 127, 96, 54})).append(extra).append(separator);
            sb.append(decrypt_string.decrypt(new int[]{9166, 187, 160, 167, 186, 145, 167, 170, 243})).append(appId);

            // When ReportManager is ready it takes the string, and no request is posted from here.
            // Otherwise the direct post is used, as in reportEvent.
            if (ReportManager.getInstance().isReady()) {
                ReportManager.getInstance().submit(sb.toString());
            } else {
                RequestSender poster = new ReportPoster(context);
                RequestParams params = ReportSender4.buildParams(sb.toString(), context, appId);
                // Same host, request code 0 and log-only callback as the direct post in
                // reportEvent.
                poster.post(0, HostConfig.getInstance().analyticsHost, params, new ReportCallback() {
                    @Override
                    public final void onFailed(String s) {
                        Logger2.d(TAG, s);
                    }

                    @Override
                    public final void onSuccess(String s) {
                        Logger2.d(TAG, s);
                    }
                });
            }
        } catch (Exception e) {
            // Any failure while building, submitting or posting ends here, and the event is
            // dropped after logging.
            e.printStackTrace();
            Logger2.d(TAG, e.getMessage());
        }
    }
}
