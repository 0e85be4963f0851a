/*
 * Fills in the request parameters by overriding RequestSender's addExtraParams. The parent's own
 * entries go in first. Device, app, network, locale and screen details follow, read through
 * DeviceInfo and AdvertisingIdHelper. CommonParams then adds its detail entries last. Every key,
 * and the fixed values, are decoded from int arrays when the method runs. Each DeviceInfo call
 * that needs a Context reads the public mContext field declared in this class, and the constructor
 * does not assign that field.
 */
package com.meldabex.msdk.cache.net;

import android.content.Context;
import android.os.Build;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.same.net.params.CommonParams;
import com.meldabex.msdk.foundation.same.net.params.RequestParams;
import com.meldabex.msdk.foundation.same.net.params.RequestSender;
import com.meldabex.msdk.foundation.tools.AdvertisingIdHelper;
import com.meldabex.msdk.foundation.tools.DeviceInfo;

public final class DeviceHeaderRequest extends RequestSender {

    public DeviceHeaderRequest(Context context) {
        super(context);
    }

    @Override
    public final void addExtraParams(String str, RequestParams requestParams) {
        // Calling the parent first puts its entries in place before any device entry is written.
        super.addExtraParams(str, requestParams);
        requestParams.putParam(decrypt_string.decrypt(new int[]{36771, 211, 207, 194, 215, 197, 204, 209, 206}), decrypt_string.decrypt(new int[]{52836, 85}));
        String str2 = Build.VERSION.RELEASE;
        requestParams.putParam(decrypt_string.decrypt(new int[]{42597, 10, 22, 58, 19, 0, 23, 22, 12, 10, 11}), str2);
        String packageName = DeviceInfo.getPackageName(mContext);
        requestParams.putParam(decrypt_string.decrypt(new int[]{41944, 168, 185, 187, 179, 185, 191, 189, 135, 182, 185, 181, 189}), packageName);
        String versionName = DeviceInfo.getVersionName(mContext);
        requestParams.putParam(decrypt_string.decrypt(new int[]{62276, 37, 52, 52, 27, 50, 33, 54, 55, 45, 43, 42, 27, 42, 37, 41, 33}), versionName);
        int versionCode = DeviceInfo.getVersionCode(mContext);
        // decrypt2 is a decoded suffix. The version code, orientation and network type are each
        // concatenated with it, which turns those int values into the strings that putParam
        // receives.
        String decrypt2 = decrypt_string.decrypt(new int[]{27794});
        requestParams.putParam(decrypt_string.decrypt(new int[]{64007, 102, 119, 119, 88, 113, 98, 117, 116, 110, 104, 105, 88, 100, 104, 99, 98}), versionCode + decrypt2);
        requestParams.putParam(decrypt_string.decrypt(new int[]{34033, 158, 131, 152, 148, 159, 133, 144, 133, 152, 158, 159}), DeviceInfo.getOrientation(mContext) + decrypt2);
        String model = DeviceInfo.getModel();
        requestParams.putParam(decrypt_string.decrypt(new int[]{37842, 191, 189, 182, 183, 190}), model);
        String brand = DeviceInfo.getBrand();
        requestParams.putParam(decrypt_string.decrypt(new int[]{31563, 41, 57, 42, 37, 47}), brand);
        String advertisingId = AdvertisingIdHelper.getAdvertisingId();
        requestParams.putParam(decrypt_string.decrypt(new int[]{58105, 158, 152, 144, 157}), advertisingId);
        String encryptedAdvertisingId = AdvertisingIdHelper.getEncryptedAdvertisingId();
        requestParams.putParam(decrypt_string.decrypt(new int[]{1554, 117, 115, 123, 118, 32}), encryptedAdvertisingId);
        // The network type is read once and used twice: as its raw number and as the argument to
        // getNetworkTypeString. Both entries therefore describe the same reading, even if the
        // network changes during the call.
        int updateNetworkType = DeviceInfo.updateNetworkType(mContext);
        requestParams.putParam(decrypt_string.decrypt(new int[]{62694, 136, 131, 146, 145, 137, 148, 141, 185, 146, 159, 150, 131}), updateNetworkType + decrypt2);
        requestParams.putParam(decrypt_string.decrypt(new int[]{24974, 224, 235, 250, 249, 225, 252, 229, 209, 253, 250, 252}), DeviceInfo.getNetworkTypeString(mContext, updateNetworkType));
        String locale = DeviceInfo.getLocale(mContext);
        requestParams.putParam(decrypt_string.decrypt(new int[]{30975, 147, 158, 145, 152, 138, 158, 152, 154}), locale);
        String timezone = DeviceInfo.getTimezone();
        requestParams.putParam(decrypt_string.decrypt(new int[]{48531, 231, 250, 254, 246, 233, 252, 253, 246}), timezone);
        String userAgent = DeviceInfo.getUserAgent();
        requestParams.putParam(decrypt_string.decrypt(new int[]{19788, 57, 63, 41, 62, 45, 43, 41, 34, 56}), userAgent);
        requestParams.putParam(decrypt_string.decrypt(new int[]{112, 3, 20, 27, 47, 6, 21, 2, 3, 25, 31, 30}), decrypt_string.decrypt(new int[]{61705, 68, 72, 69, 86, 56, 63, 39, 60, 39, 48, 56}));
        // Width comes first, then a decoded separator, then height.
        requestParams.putParam(decrypt_string.decrypt(new int[]{893, 14, 30, 15, 24, 24, 19, 34, 14, 20, 7, 24}), DeviceInfo.getScreenWidth(mContext) + decrypt_string.decrypt(new int[]{54770, 138}) + DeviceInfo.getScreenHeight(mContext));
        // Added after every device entry, so these detail params are the last ones written.
        CommonParams.addDetailParams(requestParams);
    }

    public android.content.Context mContext;
}
