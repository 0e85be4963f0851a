/*
 * Builds the RequestParams for a banner ad request from SDK-wide state and one AdUnitInfo. The
 * single static build method first gathers values for the unit id from SdkState, CampaignUtils,
 * CampaignCache and BannerUtils. It then adds headers through ResponseHelper.addHeader in a fixed
 * order. Only the unit description, title and URL are skipped, and only when they are empty.
 */
package com.meldabex.msdk.mbbanner.common.request;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.same.a.CampaignCache;
import com.meldabex.msdk.foundation.same.net.params.RequestParams;
import com.meldabex.msdk.foundation.same.net.cache.ResponseHelper;
import com.meldabex.msdk.foundation.tools.SameMD5;
import com.meldabex.msdk.foundation.tools.CampaignUtils;
import com.meldabex.msdk.mbbanner.common.util.BannerUtils;

/**
 * <p>
 * 请求头构造
 * </p>
 */

public class RequestBuilder {

    @SuppressWarnings("unused")
    private static final String TAG = "d";

    /**
     * 构建请求头的参数
     *
     * @return RequestParams
     */
    public static RequestParams build(boolean isPost, Context context, String unitId, String requestId, int adSum, AdUnitInfo unitInfo) {


        String appKey = SdkState.getInstance().getAppKey();
        // appId is the MD5 of the app key joined with the device key, so it changes if either
        // SdkState value changes. The raw app key goes in a header of its own.
        String appId = SameMD5.getMD5(SdkState.getInstance().getAppKey() + SdkState.getInstance().getDeviceKey());
        String applyComp = CampaignUtils.getUnitValue(context, unitId);
        // cache and local are both looked up by the unitId argument, not by unitInfo's own unit
        // id, which is sent separately and need not match.
        String cache = CampaignCache.recordsToJson(unitId, decrypt_string.decrypt(new int[]{ 2581, 119, 116, 123, 123, 112, 103 }));
        String local = BannerUtils.getCloseIds(unitId);

        RequestParams params = new RequestParams();
        ResponseHelper.addHeader(params, decrypt_string.decrypt(new int[]{ 56018, 179, 162, 162, 141, 187, 182 }), appKey);
        ResponseHelper.addHeader(params, decrypt_string.decrypt(new int[]{ 38746, 47, 52, 51, 46, 5, 51, 62 }), unitId);
        // unitInfo must not be null, because its getters are called without a check further down.
        // The description is sent under the placement id key and left out when null or empty.
        if (!TextUtils.isEmpty(unitInfo.getDesc())) {
            ResponseHelper.addHeader(params, MBridgeConstans.PLACEMENT_ID, unitInfo.getDesc());
        }
        ResponseHelper.addHeader(params, decrypt_string.decrypt(new int[]{ 30565, 22, 12, 2, 11 }), appId);
        // Several headers here get the same decoded constant as their value, not any input from
        // the caller.
        ResponseHelper.addHeader(params, decrypt_string.decrypt(new int[]{ 51194, 149, 148, 150, 131, 165, 147, 151, 138, 136, 159, 137, 137, 147, 149, 148 }), decrypt_string.decrypt(new int[]{ 10198, 231 }));
        ResponseHelper.addHeader(params, decrypt_string.decrypt(new int[]{ 187, 203, 210, 213, 220, 228, 214, 212, 223, 222 }), decrypt_string.decrypt(new int[]{ 10198, 231 }));
        ResponseHelper.addHeader(params, RequestParams.keyE, applyComp);
        ResponseHelper.addHeader(params, decrypt_string.decrypt(new int[]{ 13696, 225, 228, 223, 243, 239, 245, 242, 227, 229, 223, 233, 228 }), decrypt_string.decrypt(new int[]{ 10198, 231 }));
        ResponseHelper.addHeader(params, RequestParams.REQUEST_ID, requestId);
        ResponseHelper.addHeader(params, decrypt_string.decrypt(new int[]{ 30237, 124, 121, 66, 105, 100, 109, 120 }), decrypt_string.decrypt(new int[]{ 59973, 119, 124, 115 }));
        // Integers such as adSum and the ad type become Strings by being concatenated with a
        // decoded constant before they are added.
        ResponseHelper.addHeader(params, decrypt_string.decrypt(new int[]{ 57342, 145, 152, 152, 141, 155, 138 }), adSum + decrypt_string.decrypt(new int[]{ 17075 }));
        ResponseHelper.addHeader(params, RequestParams.keyD, cache);
        ResponseHelper.addHeader(params, decrypt_string.decrypt(new int[]{ 57651, 80, 95, 92, 64, 86, 108, 90, 87 }), local);

        ResponseHelper.addHeader(params, decrypt_string.decrypt(new int[]{ 6942, 107, 112, 119, 106, 65, 109, 119, 100, 123 }), unitInfo.getUnitId() + decrypt_string.decrypt(new int[]{ 17075 }));
        ResponseHelper.addHeader(params, decrypt_string.decrypt(new int[]{ 7787, 25, 14, 13, 25, 14, 24, 3, 52, 31, 2, 6, 14 }), unitInfo.getAdType() + decrypt_string.decrypt(new int[]{ 17075 }));
        // The title also gets that constant appended, while the URL below is sent as it is. Both
        // are skipped when null or empty.
        if (!TextUtils.isEmpty(unitInfo.getTitle())) {
            ResponseHelper.addHeader(params, decrypt_string.decrypt(new int[]{ 59936, 84, 79, 75, 69, 78 }), unitInfo.getTitle() + decrypt_string.decrypt(new int[]{ 17075 }));
        }
        if (!TextUtils.isEmpty(unitInfo.getUrl())) {
            ResponseHelper.addHeader(params, decrypt_string.decrypt(new int[]{ 27967, 83, 80, 92, 94, 83, 96, 77, 86, 91 }), unitInfo.getUrl());
        }

        return params;
    }

}
