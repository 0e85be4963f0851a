/*
 * Helpers for the report pipeline. One is a filter that decides whether a named event may be
 * reported. Another removes groups of fields from a JSON object unless AuthorityController allows
 * each group. A third is a transformer that fills an event's properties with its name, network
 * type, time and SDK-wide values. ReportEncoder calls stripRestrictedFields on both the extra
 * parameters and each event's properties, so it controls which of those fields end up in encoded
 * reports. getBaseParams only forwards to BaseReportParams.build.
 */
package com.meldabex.msdk.foundation.same.report;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.cache2.Event;
import com.meldabex.msdk.cache2.EventFilter;
import com.meldabex.msdk.cache2.EventTransformer;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.controller.authoritycontroller.AuthorityController;
import com.meldabex.msdk.foundation.same.SdkConstants;
import com.meldabex.msdk.foundation.same.net.params.RequestParams;
import com.meldabex.msdk.foundation.tools.DeviceInfo;
import com.meldabex.msdk.foundation.tools.Logger2;

import org.json.JSONObject;

public class ReportHelper {

    /**
     * Used only as the Logger2 tag when the transformer catches an exception.
     */
    private static final String TAG = "h";

    public static JSONObject getBaseParams() {
        return BaseReportParams.build();
    }

    /**
     * Events that are null or have an empty name are rejected. For other events, the SdkConfig for
     * the current app key decides, through DomainReportChecker.isReportable.
     */
    public static EventFilter createAuthFilter() {
        return new EventFilter() {
            @Override
            public final boolean accept(Event event) throws Exception {
                if (event == null || TextUtils.isEmpty(event.getName())) {
                    return false;
                }
                String eventName = event.getName();
                if (!TextUtils.isEmpty(eventName)) {
                    SdkConfig config = ConfigCache.getInstance().loadConfig(SdkState.getInstance().getAppKey());
                    // !(config != null) is true when no config is loaded, so a missing config lets
                    // every named event through.
                    return !(config != null) || DomainReportChecker.isReportable(config, eventName);
                } else {
                    return false;
                }
            }
        };
    }

    /**
     * Works in place and returns nothing, and a null object is left alone. Each of the three
     * checks names one permission. When AuthorityController does not allow it, that group's keys
     * are removed, and keys the object does not have are simply ignored by JSONObject.remove.
     */
    public static void stripRestrictedFields(JSONObject json) {
        if (json == null) {
            return;
        }
        if (!AuthorityController.getInstance().isAllowed(decrypt_string.decrypt(new int[]{50308, 229, 241, 240, 236, 235, 246, 237, 240, 253, 219, 227, 225, 234, 225, 246, 229, 232, 219, 224, 229, 240, 229}))) {
            json.remove(decrypt_string.decrypt(new int[]{5143, 122, 120, 115, 114, 123}));
            json.remove(decrypt_string.decrypt(new int[]{37128, 106, 122, 105, 102, 108}));
            json.remove(decrypt_string.decrypt(new int[]{51249, 66, 82, 67, 84, 84, 95, 110, 66, 88, 75, 84}));
            json.remove(decrypt_string.decrypt(new int[]{759, 132, 130, 149, 168, 158, 135}));
            json.remove(decrypt_string.decrypt(new int[]{7251, 61, 54, 39, 36, 60, 33, 56, 12, 39, 42, 35, 54}));
            json.remove(decrypt_string.decrypt(new int[]{20140, 217, 223, 201, 222, 205, 203, 201, 194, 216}));
            json.remove(decrypt_string.decrypt(new int[]{62813, 40, 60}));
            json.remove(decrypt_string.decrypt(new int[]{57448, 4, 9, 6, 15, 29, 9, 15, 13}));
            json.remove(decrypt_string.decrypt(new int[]{52574, 48, 59, 42, 41, 49, 44, 53, 1, 45, 42, 44}));
            json.remove(decrypt_string.decrypt(new int[]{39090, 223, 220, 209}));
            json.remove(decrypt_string.decrypt(new int[]{43897, 20, 26, 26}));
            json.remove(decrypt_string.decrypt(new int[]{38546, 253, 225, 205, 228, 247, 224, 225, 251, 253, 252}));
            json.remove(decrypt_string.decrypt(new int[]{21105, 22, 1, 46, 7, 20, 3, 2, 24, 30, 31}));
            json.remove(decrypt_string.decrypt(new int[]{17176, 123, 119, 109, 118, 108, 106, 97, 71, 123, 119, 124, 125}));
        }
        if (!AuthorityController.getInstance().isAllowed(decrypt_string.decrypt(new int[]{24046, 143, 155, 154, 134, 129, 156, 135, 154, 151, 177, 129, 154, 134, 139, 156}))) {
            // This group also removes the two keys held as RequestParams constants, so changing
            // those constants changes what is removed here.
            json.remove(RequestParams.firstRestrictedKey);
            json.remove(RequestParams.secondRestrictedKey);
            json.remove(decrypt_string.decrypt(new int[]{55606, 70, 89, 65, 83, 68, 105, 68, 87, 66, 83}));
            json.remove(decrypt_string.decrypt(new int[]{46903, 84, 95, 86, 69, 80, 94, 89, 80}));
            json.remove(decrypt_string.decrypt(new int[]{48754, 6, 27, 31, 23, 8, 29, 28, 23}));
        }
        if (!AuthorityController.getInstance().isAllowed(decrypt_string.decrypt(new int[]{50037, 20, 0, 1, 29, 26, 7, 28, 1, 12, 42, 17, 16, 3, 28, 22, 16, 42, 28, 17}))) {
            json.remove(decrypt_string.decrypt(new int[]{60810, 237, 235, 227, 238}));
            json.remove(decrypt_string.decrypt(new int[]{30956, 139, 141, 133, 136, 222}));
            json.remove(decrypt_string.decrypt(new int[]{9022, 81, 95, 87, 90}));
            json.remove(decrypt_string.decrypt(new int[]{33705, 200, 211, 246, 200, 192, 205, 246, 192, 199, 207, 198}));
        }
    }

    /**
     * Returns null for a null event. Otherwise it fills the event's own properties object, or a
     * new one when there are none, and always overwrites the name entry.
     */
    public static EventTransformer createInfoBuilder() {
        return new EventTransformer() {
            @Override
            public final JSONObject transform(Event event) {
                String primaryKey = decrypt_string.decrypt(new int[]{49067, 200});
                String secondaryKey = decrypt_string.decrypt(new int[]{64066, 32});
                String timeKey = decrypt_string.decrypt(new int[]{33567, 108, 107});
                String typeKey = decrypt_string.decrypt(new int[]{13713, 255, 244, 229, 230, 254, 227, 250, 206, 229, 232, 225, 244});
                String defaultTag = decrypt_string.decrypt(new int[]{62085});
                if (event == null) {
                    return null;
                }
                JSONObject info = event.getProperties();
                if (info == null) {
                    info = new JSONObject();
                }
                try {
                    info.put(decrypt_string.decrypt(new int[]{23039, 148, 154, 134}), event.getName());
                    Context ctx = SdkState.getInstance().getContext();
                    // The network type is read on every call, even when the type key already
                    // exists and the result is not stored.
                    int netType = DeviceInfo.updateNetworkType(ctx);
                    // Network type, its string form and the time are written only when absent, so
                    // values a caller set earlier are kept.
                    if (!info.has(typeKey)) {
                        info.put(typeKey, netType);
                        info.put(decrypt_string.decrypt(new int[]{50354, 220, 215, 198, 197, 221, 192, 217, 237, 193, 198, 192}), DeviceInfo.getNetworkTypeString(ctx, netType));
                    }
                    if (!info.has(timeKey)) {
                        info.put(timeKey, System.currentTimeMillis());
                    }
                    String logName = decrypt_string.decrypt(new int[]{3934, 43, 48, 55, 42, 1, 55, 58});
                    // The tag comes from the info under logName, falling back to defaultTag. It is
                    // then mapped through SdkState.valueMap, and the fixed default is stored when
                    // there is no mapping. If the tag is empty, nothing is written.
                    String tag = info.optString(logName, defaultTag);
                    if (!TextUtils.isEmpty(tag)) {
                        String realTag = SdkState.valueMap.get(tag);
                        info.put(decrypt_string.decrypt(new int[]{2960, 229, 207, 227, 228, 249, 244}), realTag != null ? realTag : defaultTag);
                    }
                    // As written, primaryValue goes under secondaryKey and secondaryValue under
                    // primaryKey. Each is set only when the value is non-empty and the key is not
                    // already present.
                    if (!TextUtils.isEmpty(SdkConstants.primaryValue) && !info.has(secondaryKey)) {
                        info.put(secondaryKey, SdkConstants.primaryValue);
                    }
                    if (!TextUtils.isEmpty(SdkConstants.secondaryValue) && !info.has(primaryKey)) {
                        info.put(primaryKey, SdkConstants.secondaryValue);
                    }
                } catch (Exception e) {
                    // On a JSON failure, only the message is logged, and the partly filled object
                    // is still returned below.
                    Logger2.d(TAG, e.getMessage());
                }
                return info;
            }
        };
    }

    public ReportHelper() {}

    public ReportHelper(android.content.Context a0) {}

    public void reportDeviceDetails(int a0, int a1, java.lang.String a2, java.lang.String a3, java.lang.String a4) {
    }
}
