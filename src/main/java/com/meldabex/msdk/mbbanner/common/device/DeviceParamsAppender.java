/*
 * Builds the query parameters for a banner device-info request. addExtraParams first lets
 * DeviceParamsRequest add its own entries, then puts a fixed run of name/value pairs on the given
 * RequestParams, and finally appends the shared common, SDK and counter parameters through
 * CommonParams. The values come from Build, DeviceInfo, AdvertisingIdHelper and decoded constants.
 * The DeviceInfo lookups read mContext, which the class inherits and which the superclass
 * constructor receives.
 */
package com.meldabex.msdk.mbbanner.common.device;

import android.content.Context;
import android.os.Build;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.same.net.params.CommonParams;
import com.meldabex.msdk.foundation.same.net.params.DeviceParamsRequest;
import com.meldabex.msdk.foundation.same.net.params.RequestParams;
import com.meldabex.msdk.foundation.tools.AdvertisingIdHelper;
import com.meldabex.msdk.foundation.tools.DeviceInfo;

public final class DeviceParamsAppender extends DeviceParamsRequest {
    public DeviceParamsAppender(Context context) {
        super(context);
    }

    @Override
    public final void addExtraParams(String httpUrl, RequestParams params) {
        // The superclass adds its parameters first, so they are in place before the
        // banner-specific keys below.
        super.addExtraParams(httpUrl, params);
        // Parameter names and some values are decoded at call time from int arrays rather than
        // stored as literals.
        params.putParam(decrypt_string.decrypt(new int[]{35062, 134, 154, 151, 130, 144, 153, 132, 155}), decrypt_string.decrypt(new int[]{5916, 45}));
        params.putParam(decrypt_string.decrypt(new int[]{17380, 139, 151, 187, 146, 129, 150, 151, 141, 139, 138}), Build.VERSION.RELEASE);
        params.putParam(decrypt_string.decrypt(new int[]{22477, 189, 172, 174, 166, 172, 170, 168, 146, 163, 172, 160, 168}), DeviceInfo.getPackageName(mContext));
        params.putParam(decrypt_string.decrypt(new int[]{5286, 199, 214, 214, 249, 208, 195, 212, 213, 207, 201, 200, 249, 200, 199, 203, 195}), DeviceInfo.getVersionName(mContext));
        // Concatenating the int with a decoded constant turns it into a string before it is passed
        // to putParam; the orientation, network type and network name lines use the same step.
        params.putParam(decrypt_string.decrypt(new int[]{39989, 84, 69, 69, 106, 67, 80, 71, 70, 92, 90, 91, 106, 86, 90, 81, 80}), DeviceInfo.getVersionCode(mContext) + decrypt_string.decrypt(new int[]{48268}));
        params.putParam(decrypt_string.decrypt(new int[]{56004, 171, 182, 173, 161, 170, 176, 165, 176, 173, 171, 170}), DeviceInfo.getOrientation(mContext) + decrypt_string.decrypt(new int[]{48268}));
        params.putParam(decrypt_string.decrypt(new int[]{51032, 53, 55, 60, 61, 52}), DeviceInfo.getModel());
        params.putParam(decrypt_string.decrypt(new int[]{4505, 251, 235, 248, 247, 253}), DeviceInfo.getBrand());
        params.putParam(decrypt_string.decrypt(new int[]{62369, 198, 192, 200, 197}), decrypt_string.decrypt(new int[]{48268}));
        params.putParam(decrypt_string.decrypt(new int[]{52780, 75, 77, 69, 72, 30}), AdvertisingIdHelper.getEncryptedAdvertisingId());
        // The network type is read once and reused for both the numeric entry and its string form,
        // so both entries describe the same reading.
        int updateNetworkType = DeviceInfo.updateNetworkType(mContext);
        params.putParam(decrypt_string.decrypt(new int[]{8804, 10, 1, 16, 19, 11, 22, 15, 59, 16, 29, 20, 1}), updateNetworkType + decrypt_string.decrypt(new int[]{48268}));
        params.putParam(decrypt_string.decrypt(new int[]{36748, 226, 233, 248, 251, 227, 254, 231, 211, 255, 248, 254}), DeviceInfo.getNetworkTypeString(mContext, updateNetworkType) + decrypt_string.decrypt(new int[]{48268}));
        params.putParam(decrypt_string.decrypt(new int[]{28290, 238, 227, 236, 229, 247, 227, 229, 231}), DeviceInfo.getLocale(mContext));
        params.putParam(decrypt_string.decrypt(new int[]{54715, 207, 210, 214, 222, 193, 212, 213, 222}), DeviceInfo.getTimezone());
        params.putParam(decrypt_string.decrypt(new int[]{11892, 1, 7, 17, 6, 21, 19, 17, 26, 0}), DeviceInfo.getUserAgent());
        params.putParam(decrypt_string.decrypt(new int[]{13671, 20, 3, 12, 56, 17, 2, 21, 20, 14, 8, 9}), decrypt_string.decrypt(new int[]{65472, 141, 129, 140, 159, 241, 246, 238, 245, 238, 249, 241}));
        // Screen size is one value, width and height joined by a decoded separator, so a 1080 by
        // 1920 screen gives "1080", then the separator, then "1920".
        params.putParam(decrypt_string.decrypt(new int[]{22081, 50, 34, 51, 36, 36, 47, 30, 50, 40, 59, 36}), DeviceInfo.getScreenWidth(mContext) + decrypt_string.decrypt(new int[]{6022, 254}) + DeviceInfo.getScreenHeight(mContext));
        params.putParam(decrypt_string.decrypt(new int[]{19921, 167, 180, 163, 162, 184, 190, 191, 142, 183, 189, 176, 182}), decrypt_string.decrypt(new int[]{5916, 45}));
        // The shared common, SDK and counter parameters are added last, after all device-specific
        // entries.
        CommonParams.addCommonParams(params, mContext);
        CommonParams.addSdkInfo(params);
        CommonParams.addCounter(params);

    }
}
