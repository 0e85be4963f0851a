/*
 * Fills the bid request parameters with app, OS, package, version, device, advertising id,
 * network, locale, timezone, user agent and screen values. The base class part runs first. A
 * default config is then created when none is cached for the current app key. Each value is put
 * under a key from decrypt_string.decrypt, and the CommonParams helpers add their shared values
 * last.
 */
package com.meldabex.msdk.mbbid.common.request;

import android.content.Context;
import android.os.Build;

import com.common.decrypt_string;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.same.net.params.CommonParams;
import com.meldabex.msdk.foundation.same.net.params.ExtendedParams;
import com.meldabex.msdk.foundation.same.net.params.RequestParams;
import com.meldabex.msdk.foundation.tools.AdvertisingIdHelper;
import com.meldabex.msdk.foundation.tools.DeviceInfo;

public final class BidParamsRequest extends ExtendedParams {


    public BidParamsRequest(Context context) {
        super(context);
    }


    /**
     * Adds to requestParams in place and returns nothing. The base class values are added before
     * any of these.
     */
    @Override
    public void addExtraParams(String md5, RequestParams requestParams) {
        super.addExtraParams(md5, requestParams);
        final ConfigCache configCache = ConfigCache.getInstance();
        final String appKey = SdkState.getInstance().getAppKey();
        // Makes sure a config exists for the app key: when loadConfig returns null,
        // createDefaultConfig is called before any value is added.
        if (configCache.loadConfig(appKey) == null) {
            ConfigCache.getInstance().createDefaultConfig();
        }
        requestParams.putParam(decrypt_string.decrypt(new int[]{8456, 120, 100, 105, 124, 110, 103, 122, 101}),
                decrypt_string.decrypt(new int[]{35582, 207}));
        // Build.VERSION.RELEASE is the user-visible Android version string.
        final String os = Build.VERSION.RELEASE;
        requestParams.putParam(decrypt_string.decrypt(new int[]{13179, 20, 8, 36, 13, 30, 9, 8, 18, 20, 21}), os);

        final String pkg = DeviceInfo.getPackageName(mContext);
        requestParams.putParam(decrypt_string.decrypt(new int[]{39112, 184, 169, 171, 163, 169, 175, 173, 151, 166, 169, 165, 173}), pkg);

        final String version = DeviceInfo.getVersionName(mContext);
        requestParams.putParam(decrypt_string.decrypt(new int[]{38604, 173, 188, 188, 147, 186, 169, 190, 191, 165, 163, 162, 147, 162,
                173, 161, 169}), version);

        final int versionCode = DeviceInfo.getVersionCode(mContext);
        final String suffix = decrypt_string.decrypt(new int[]{19681});
        // Appending suffix turns the int version code into a String for putParam.
        final String versionCodeStr = versionCode + suffix;
        requestParams.putParam(decrypt_string.decrypt(new int[]{57890, 67, 82, 82, 125, 84, 71, 80, 81, 75, 77, 76, 125, 65, 77, 70, 71}), versionCodeStr);

        final String model = DeviceInfo.getModel();
        requestParams.putParam(decrypt_string.decrypt(new int[]{23572, 121, 123, 112, 113, 120}), model);

        final String brand = DeviceInfo.getBrand();
        requestParams.putParam(decrypt_string.decrypt(new int[]{16862, 188, 172, 191, 176, 186}), brand);

        // The suffix text is also sent as a value under its own key.
        requestParams.putParam(decrypt_string.decrypt(new int[]{55715, 196, 194, 202, 199}), suffix);

        // The advertising id is sent in the form returned by getEncryptedAdvertisingId.
        String advertisingId = AdvertisingIdHelper.getEncryptedAdvertisingId();
        requestParams.putParam(decrypt_string.decrypt(new int[]{9553, 54, 48, 56, 53, 99}), advertisingId);

        // 联网状态
        int networkType = DeviceInfo.updateNetworkType(mContext);
        // The network type is refreshed by updateNetworkType and also feeds getNetworkTypeString
        // below, so both values come from the same reading.
        requestParams.putParam(decrypt_string.decrypt(new int[]{5704, 38, 45, 60, 63, 39, 58, 35, 23, 60, 49, 56, 45}), networkType + suffix);

        String mnc = DeviceInfo.getNetworkTypeString(mContext, networkType);
        requestParams.putParam(decrypt_string.decrypt(new int[]{38453, 91, 80, 65, 66, 90, 71, 94, 106, 70, 65, 71}), mnc + suffix);

        // 语言
        String locale = DeviceInfo.getLocale(mContext);
        requestParams.putParam(decrypt_string.decrypt(new int[]{65042, 126, 115, 124, 117, 103, 115, 117, 119}), locale);

        String timezonetMis = DeviceInfo.getTimezone();
        requestParams.putParam(decrypt_string.decrypt(new int[]{703, 203, 214, 210, 218, 197, 208, 209, 218}), timezonetMis);

        String ua = DeviceInfo.getUserAgent();
        requestParams.putParam(decrypt_string.decrypt(new int[]{544, 85, 83, 69, 82, 65, 71, 69, 78, 84}), ua);

        // A fixed decrypted value, the same on every request.
        requestParams.putParam(decrypt_string.decrypt(new int[]{17633, 146, 133, 138, 190, 151, 132, 147, 146, 136, 142, 143}),
                decrypt_string.decrypt(new int[]{7506, 31, 19, 30, 13, 99, 100, 124, 103, 124, 107, 99}));

        // Width, a decrypted middle text, then height. For example, 1080 and 1920 give "1080",
        // that text, then "1920".
        String screenSize = DeviceInfo.getScreenWidth(mContext) + decrypt_string.decrypt(new int[]{39105, 185}) + DeviceInfo.getScreenHeight(mContext);
        requestParams.putParam(decrypt_string.decrypt(new int[]{46915, 48, 32, 49, 38, 38, 45, 28, 48, 42, 57, 38}), screenSize);

        // The CommonParams helpers run after the bid-specific values, in this order.
        CommonParams.addCommonParams(requestParams, mContext);

        CommonParams.addSdkInfo(requestParams);

        CommonParams.addAppChannel(requestParams);

        CommonParams.addCounter(requestParams);
    }


}
