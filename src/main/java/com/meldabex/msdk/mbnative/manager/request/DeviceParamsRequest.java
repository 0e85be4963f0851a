/*
 * Extends the parent sender's parameter building by appending device and app details to each
 * request. The parent's parameters are added first, then fixed values and live queries on the
 * device, and finally the shared common, SDK-info and counter parameters. Numbers are joined to a
 * suffix so they are stored as strings.
 */
package com.meldabex.msdk.mbnative.manager.request;

import android.content.Context;
import android.os.Build;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.same.net.params.RequestSender;
import com.meldabex.msdk.foundation.same.net.params.CommonParams;
import com.meldabex.msdk.foundation.same.net.params.RequestParams;
import com.meldabex.msdk.foundation.tools.AdvertisingIdHelper;
import com.meldabex.msdk.foundation.tools.DeviceInfo;

public final class DeviceParamsRequest extends RequestSender {
    public DeviceParamsRequest(Context context) {
        super(context);
    }

    @Override
    public final void addExtraParams(String str, RequestParams requestParams) {
        // The parent's parameters are added before any of the device fields below.
        super.addExtraParams(str, requestParams);
        requestParams.putParam(decrypt_string.decrypt(new int[]{45816, 136, 148, 153, 140, 158, 151, 138, 149}), decrypt_string.decrypt(new int[]{48540, 173}));
        // The OS release string, read from Build at call time.
        String str2 = Build.VERSION.RELEASE;
        requestParams.putParam(decrypt_string.decrypt(new int[]{11087, 32, 60, 16, 57, 42, 61, 60, 38, 32, 33}), str2);
        requestParams.putParam(decrypt_string.decrypt(new int[]{29178, 138, 155, 153, 145, 155, 157, 159, 165, 148, 155, 151, 159}), DeviceInfo.getPackageName(this.mContext));
        requestParams.putParam(decrypt_string.decrypt(new int[]{12696, 249, 232, 232, 199, 238, 253, 234, 235, 241, 247, 246, 199, 246, 249, 245, 253}), DeviceInfo.getVersionName(this.mContext));
        // The app's own version code, read through the sender's context.
        int i = DeviceInfo.getVersionCode(this.mContext);
        // The same suffix is appended to several numeric values below to turn them into strings,
        // and is also sent on its own.
        String suffix = decrypt_string.decrypt(new int[]{40465});
        requestParams.putParam(decrypt_string.decrypt(new int[]{62105, 248, 233, 233, 198, 239, 252, 235, 234, 240, 246, 247, 198, 250, 246, 253, 252}), i + suffix);
        requestParams.putParam(decrypt_string.decrypt(new int[]{52512, 79, 82, 73, 69, 78, 84, 65, 84, 73, 79, 78}), DeviceInfo.getOrientation(this.mContext) + suffix);
        requestParams.putParam(decrypt_string.decrypt(new int[]{13366, 91, 89, 82, 83, 90}), DeviceInfo.getModel());
        requestParams.putParam(decrypt_string.decrypt(new int[]{1739, 169, 185, 170, 165, 175}), DeviceInfo.getBrand());
        requestParams.putParam(decrypt_string.decrypt(new int[]{45378, 37, 35, 43, 38}), suffix);
        // The advertising id is taken already encrypted from the helper and sent unchanged.
        requestParams.putParam(decrypt_string.decrypt(new int[]{34344, 79, 73, 65, 76, 26}), AdvertisingIdHelper.getEncryptedAdvertisingId());
        // The network type is fetched once and reused, so its numeric and string forms always
        // describe the same reading.
        int r = DeviceInfo.updateNetworkType(this.mContext);
        requestParams.putParam(decrypt_string.decrypt(new int[]{27862, 184, 179, 162, 161, 185, 164, 189, 137, 162, 175, 166, 179}), r + suffix);
        requestParams.putParam(decrypt_string.decrypt(new int[]{29422, 128, 139, 154, 153, 129, 156, 133, 177, 157, 154, 156}), DeviceInfo.getNetworkTypeString(this.mContext, r) + suffix);
        requestParams.putParam(decrypt_string.decrypt(new int[]{36935, 43, 38, 41, 32, 50, 38, 32, 34}), DeviceInfo.getLocale(this.mContext));
        requestParams.putParam(decrypt_string.decrypt(new int[]{4712, 28, 1, 5, 13, 18, 7, 6, 13}), DeviceInfo.getTimezone());
        requestParams.putParam(decrypt_string.decrypt(new int[]{43400, 253, 251, 237, 250, 233, 239, 237, 230, 252}), DeviceInfo.getUserAgent());
        requestParams.putParam(decrypt_string.decrypt(new int[]{6865, 162, 181, 186, 142, 167, 180, 163, 162, 184, 190, 191}), decrypt_string.decrypt(new int[]{8973, 64, 76, 65, 82, 60, 59, 35, 56, 35, 52, 60}));
        // Screen width and height are joined into one value around a separator.
        requestParams.putParam(decrypt_string.decrypt(new int[]{9575, 20, 4, 21, 2, 2, 9, 56, 20, 14, 29, 2}), DeviceInfo.getScreenWidth(this.mContext) + decrypt_string.decrypt(new int[]{8921, 161}) + DeviceInfo.getScreenHeight(this.mContext));
        // Shared parameters come last, after every device field.
        CommonParams.addCommonParams(requestParams, this.mContext);
        CommonParams.addSdkInfo(requestParams);
        CommonParams.addCounter(requestParams);
    }
}
