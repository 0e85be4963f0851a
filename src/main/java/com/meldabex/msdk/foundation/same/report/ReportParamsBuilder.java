/*
 * Assembles the JSON parameter object for a configuration request. It starts from ReportSender4's
 * common parameters. It then adds two cached ids, the SDK version, the user agent, the network
 * state, permission and domain flags, an encoded campaign block built from the app's SdkConfig,
 * the app key, fixed values, and the session id with the default tag. The two ids are read from
 * PrefsCache once and then kept in static SdkConstants fields for later calls. Keys are added in a
 * fixed order, and a JSONException stops the sequence while keeping whatever was already put.
 */
package com.meldabex.msdk.foundation.same.report;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.controller.authoritycontroller.AuthorityController;
import com.meldabex.msdk.foundation.same.DomainNameUtils;
import com.meldabex.msdk.foundation.same.SdkConstants;
import com.meldabex.msdk.foundation.same.net.NetworkInfo2;
import com.meldabex.msdk.foundation.same.net.UserAgent2;
import com.meldabex.msdk.foundation.data.prefs.PrefsCache;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tools.StringUtils3;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配置请求参数构建
 */
public final class ReportParamsBuilder {

    /**
     * Never returns null: a failing or null common-parameter call falls back to an empty object,
     * so the caller always gets something to fill.
     */
    public static JSONObject buildParams() {
        Context mMContext = SdkState.getInstance().getContext();

        // 获取配置请求公共参数
        JSONObject result = null;
        try {
            result = ReportSender4.getInstance(mMContext).buildCommonParams();
        } catch (Exception e) {
            Logger2.error(decrypt_string.decrypt(new int[]{8765, 126, 82, 80, 80, 82, 83, 121, 88, 75, 84, 94, 88, 116, 83, 91, 82}), decrypt_string.decrypt(new int[]{62407, 160, 162, 179, 132, 168, 170, 170, 168, 169, 151, 181, 168, 183, 162, 181, 179, 190, 231, 162, 181, 181, 168, 181}), e);
        }
        // buildCommonParams may return null or throw; in either case the empty object lets all the
        // remaining keys still be added.
        if (result == null) {
            result = new JSONObject();
        }

        String key;
        try {
            // Loads the id from PrefsCache into a static field only while the field is empty, so
            // later calls skip the prefs read. The same string serves as both the preference key
            // and the JSON key.
            if (TextUtils.isEmpty(SdkConstants.primaryCachedId)) {
                SdkConstants.primaryCachedId = PrefsCache.getInstance().getString(decrypt_string.decrypt(new int[]{16065, 163}));
            }
            // Added only when non-empty, so a missing id leaves the key out entirely instead of
            // writing an empty value.
            if (!TextUtils.isEmpty(SdkConstants.primaryCachedId)) {
                key = decrypt_string.decrypt(new int[]{16065, 163});
                result.put(key, SdkConstants.primaryCachedId);
            }

            if (TextUtils.isEmpty(SdkConstants.secondaryCachedId)) {
                SdkConstants.secondaryCachedId = PrefsCache.getInstance().getString(decrypt_string.decrypt(new int[]{58512, 243}));
            }
            if (!TextUtils.isEmpty(SdkConstants.secondaryCachedId)) {
                key = decrypt_string.decrypt(new int[]{58512, 243});
                result.put(key, SdkConstants.secondaryCachedId);
            }

            String value = decrypt_string.decrypt(new int[]{30009, 86, 73, 92, 87});
            result.put(value, SdkConstants.sdkVersion);

            value = UserAgent2.getUserAgent();
            // A null user agent is replaced by a fixed fallback string, so this key is always
            // present.
            if (value == null) {
                value = decrypt_string.decrypt(new int[]{59445});
            }
            key = decrypt_string.decrypt(new int[]{2057, 106, 97, 104, 103, 103, 108, 101});
            result.put(key, value);

            key = decrypt_string.decrypt(new int[]{40241, 83, 80, 95, 85, 110, 70, 88, 85, 69, 89});
            result.put(key, NetworkInfo2.getInstance().getNetworkState());

            // This key is written only when authorization is missing; an authorized state adds
            // nothing here.
            if (!AuthorityController.isAuthorized()) {
                key = decrypt_string.decrypt(new int[]{51340, 232, 233, 250, 211, 255, 227, 249, 254, 239, 233});
                value = decrypt_string.decrypt(new int[]{14355, 33});
                result.put(key, value);
            }

            if (DomainNameUtils.getInstance().isExcludeCNDomain()) {
                key = decrypt_string.decrypt(new int[]{43813, 87, 64, 122, 65, 74, 72, 68, 76, 75});
                value = decrypt_string.decrypt(new int[]{54721, 240});
                result.put(key, value);
            }

            // load config
            SdkConfig config = ConfigCache.getInstance().loadConfig(SdkState.getInstance().getAppKey());
            // When no config is stored for the app key, a default config is used so that campaign,
            // tag and session values can still be derived.
            if (config == null) {
                config = ConfigCache.getInstance().createDefaultConfig();
            }

            // The campaign JSON is serialized and passed through StringUtils3.encode. The entry is
            // added only if both the JSON text and the encoded text are non-empty.
            JSONObject campaignJson = buildCampaignParams(config);
            if (campaignJson != null) {
                key = campaignJson.toString();

                if (!TextUtils.isEmpty(key)) {
                    value = StringUtils3.encode(key);
                    if (!TextUtils.isEmpty(value)) {
                        key = decrypt_string.decrypt(new int[]{1200, 212, 198, 217});
                        result.put(key, value);
                    }
                }
            }

            key = decrypt_string.decrypt(new int[]{41836, 13, 28, 28, 51, 5, 8});
            result.put(key, SdkState.getInstance().getAppKey());

            key = decrypt_string.decrypt(new int[]{44190, 243, 193, 237, 250, 245});
            value = decrypt_string.decrypt(new int[]{54818, 79, 81, 70, 73});
            result.put(key, value);

            key = decrypt_string.decrypt(new int[]{29617, 221, 192, 194, 198, 197});
            // The value is stored as the string "1", not as a JSON number.
            result.put(key, String.valueOf(1));

            // The session id and default tag come from the config; the else branch uses a fixed
            // fallback session value and writes no tag.
            if (config != null) {
                value = config.getSessionId();

                key = decrypt_string.decrypt(new int[]{11317, 84, 106, 70, 65, 92, 81});
                result.put(key, config.getDefaultTag());
            } else {
                value = decrypt_string.decrypt(new int[]{59296, 245, 238, 235, 238, 239, 247, 238});
            }

            // The session value chosen above is written last, so any earlier JSONException leaves
            // it out of the result.
            key = decrypt_string.decrypt(new int[]{52039, 36, 40, 50, 41, 51, 53, 62, 24, 36, 40, 35, 34});
            result.put(key, value);
        } catch (JSONException ignored) {
        }

        return result;
    }

    /**
     * Returns null on any exception, which makes buildParams skip the campaign entry.
     */
    private static JSONObject buildCampaignParams(SdkConfig config) {
        JSONObject result = null;
        try {
            result = ReportSender4.buildConfigParams(SdkState.getInstance().getContext(), config);
        } catch (Exception ignored) {
        }
        return result;
    }

}
