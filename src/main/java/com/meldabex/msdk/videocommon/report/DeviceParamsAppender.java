/*
 * Extends the shared request sender to add device and app details to each outgoing request. These
 * are OS release, package name, app version name and code, orientation, model, brand, advertising
 * ID, network type, locale, timezone, user agent and screen size. addExtraParams first lets the
 * superclass add its own parameters, then puts these, and finally calls
 * CommonParams.addDetailParams.
 */
package com.meldabex.msdk.videocommon.report;

import android.content.Context;
import android.os.Build;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.same.net.params.CommonParams;
import com.meldabex.msdk.foundation.same.net.params.RequestParams;
import com.meldabex.msdk.foundation.same.net.params.RequestSender;
import com.meldabex.msdk.foundation.tools.AdvertisingIdHelper;
import com.meldabex.msdk.foundation.tools.ContextUtils;

/**
 * desc   : 公共参数拼接
 */
public final class DeviceParamsAppender extends RequestSender {

    /**
     * addExtraParams reads the device details through the inherited mContext.
     */
    public DeviceParamsAppender(Context context) {
        super(context);
    }

    /**
     * add extra params
     */
    @Override
    public final void addExtraParams(String traceId, RequestParams requestParams) {
        // Appended after numeric values so they are put as strings.
        String str = decrypt_string.decrypt(new int[]{54966});
        // One try covers every step, so if a lookup throws, the parameters added before it remain.
        // Everything after it, including the detail params, is skipped.
        try {
            // The superclass runs first, so its parameters are in place before the device ones.
            super.addExtraParams(traceId, requestParams);
            requestParams.putParam(decrypt_string.decrypt(new int[]{25859, 115, 111, 98, 119, 101, 108, 113, 110}), decrypt_string.decrypt(new int[]{24537, 232}));
            requestParams.putParam(decrypt_string.decrypt(new int[]{51863, 248, 228, 200, 225, 242, 229, 228, 254, 248, 249}), Build.VERSION.RELEASE);
            requestParams.putParam(decrypt_string.decrypt(new int[]{54626, 18, 3, 1, 9, 3, 5, 7, 61, 12, 3, 15, 7}), ContextUtils.getPackageName(mContext));
            requestParams.putParam(decrypt_string.decrypt(new int[]{61166, 143, 158, 158, 177, 152, 139, 156, 157, 135, 129, 128, 177, 128, 143, 131, 139}), ContextUtils.getVersionName(mContext));
            requestParams.putParam(decrypt_string.decrypt(new int[]{30163, 178, 163, 163, 140, 165, 182, 161, 160, 186, 188, 189, 140, 176, 188, 183, 182}), new StringBuilder().append(ContextUtils.getVersionCode(mContext)).append(str).toString());
            requestParams.putParam(decrypt_string.decrypt(new int[]{21758, 145, 140, 151, 155, 144, 138, 159, 138, 151, 145, 144}), new StringBuilder().append(ContextUtils.getOrientation(mContext)).append(str).toString());
            requestParams.putParam(decrypt_string.decrypt(new int[]{30489, 116, 118, 125, 124, 117}), ContextUtils.getModel());
            requestParams.putParam(decrypt_string.decrypt(new int[]{17049, 251, 235, 248, 247, 253}), ContextUtils.getBrand());
            requestParams.putParam(decrypt_string.decrypt(new int[]{18374, 161, 167, 175, 162}), AdvertisingIdHelper.getAdvertisingId());
            // Computed once and reused for both the numeric parameter and the string derived from
            // it, so the two always match.
            int networkType = ContextUtils.updateNetworkType(mContext);
            requestParams.putParam(decrypt_string.decrypt(new int[]{1974, 216, 211, 194, 193, 217, 196, 221, 233, 194, 207, 198, 211}), new StringBuilder().append(networkType).append(str).toString());
            requestParams.putParam(decrypt_string.decrypt(new int[]{31375, 225, 234, 251, 248, 224, 253, 228, 208, 252, 251, 253}), new StringBuilder().append(ContextUtils.getNetworkTypeString(mContext, networkType)).append(str).toString());
            requestParams.putParam(decrypt_string.decrypt(new int[]{33149, 17, 28, 19, 26, 8, 28, 26, 24}), ContextUtils.getLocale(mContext));
            requestParams.putParam(decrypt_string.decrypt(new int[]{62352, 228, 249, 253, 245, 234, 255, 254, 245}), ContextUtils.getTimezone());
            requestParams.putParam(decrypt_string.decrypt(new int[]{8142, 187, 189, 171, 188, 175, 169, 171, 160, 186}), ContextUtils.getUserAgent());
            requestParams.putParam(decrypt_string.decrypt(new int[]{21963, 184, 175, 160, 148, 189, 174, 185, 184, 162, 164, 165}), decrypt_string.decrypt(new int[]{40828, 49, 61, 48, 35, 77, 74, 82, 73, 82, 69, 77}));
            // Width and height are joined by a separator string into a single value.
            requestParams.putParam(decrypt_string.decrypt(new int[]{36179, 32, 48, 33, 54, 54, 61, 12, 32, 58, 41, 54}), new StringBuilder().append(ContextUtils.getScreenWidth(mContext)).append(decrypt_string.decrypt(new int[]{45226, 210})).append(ContextUtils.getScreenHeight(mContext)).toString());
            // Runs last, after all device parameters have been put.
            CommonParams.addDetailParams(requestParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
