/*
 * Turns the JSON reply to a campaign request into one of two abstract callbacks. Network errors go
 * to onRequestFailed with the error kind and a formatted message. A response is treated as a
 * success only when its status field is 1 and the parsed campaign unit holds at least one ad. In
 * that case onRequestSuccess receives the response headers and the unit. Every other outcome goes
 * to onRequestFailed with the status and a message.
 */
package com.meldabex.msdk.video.dynview.f.a;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.entity.CampaignUnit;
import com.meldabex.msdk.foundation.same.net.NetRequest;
import com.meldabex.msdk.foundation.same.net.Response2;
import com.meldabex.msdk.foundation.same.net.error.NetError;
import com.meldabex.msdk.foundation.same.net.cache.StatusFormatter;
import com.meldabex.msdk.foundation.same.net.header.Ad;
import com.meldabex.msdk.foundation.same.net.response.ResponseBody;

import java.util.List;

import org.json.JSONObject;

/**
 * Parses a campaign response and reports success or failure
 */
public abstract class DynViewRequest extends NetRequest<JSONObject> {
    /**
     * onSuccess only handles the response while this is 0.
     */
    private int errorCode;
    /**
     * Passed to both campaign parsers.
     */
    private String placementId;

    public abstract void onRequestSuccess(List<? extends Ad> ads, CampaignUnit unitLoader);
    public abstract void onRequestFailed(int errorCode, String msg);

    @Override
    public void onError(NetError error) {
        // The error kind is used as the failure code, and StatusFormatter builds the message text.
        onRequestFailed(error.kind, StatusFormatter.format(error));
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public void onSuccess(Response2<JSONObject> response) {
        super.onSuccess(response);
        // If the response or its network response is null, or errorCode is non-zero, the reply is
        // dropped and neither callback is called.
        if (response != null && response.networkResponse != null && this.errorCode == 0) {
            ResponseBody body = response.networkResponse;
            List<? extends Ad> ads = body.headers;
            JSONObject jsonObject = response.result;
            int statusCode = jsonObject.optInt(decrypt_string.decrypt(new int[]{20284, 79, 72, 93, 72, 73, 79}));
            String errorMsgName = decrypt_string.decrypt(new int[]{54311, 74, 84, 64});
            // Any status other than 1 fails with that status and the server's message field.
            if (1 == statusCode) {
                // The request time is recorded only for a status of 1, before the body is parsed.
                calcRequestTime(System.currentTimeMillis());
                String protocolVersion = jsonObject.optString(decrypt_string.decrypt(new int[]{3434, 28, 15, 24, 25, 3, 5, 4}));
                CampaignUnit unitLoader;
                // The protocol field chooses between the V5 parser and the default parser; both
                // read the same nested object.
                if (decrypt_string.decrypt(new int[]{58057, 191, 252}).equals(protocolVersion)) {
                    JSONObject unitJson = jsonObject.optJSONObject(decrypt_string.decrypt(new int[]{18037, 17, 20, 1, 20}));
                    unitLoader = CampaignUnit.parseV5CampaignUnit(unitJson, placementId);
                } else {
                    JSONObject unitJson = jsonObject.optJSONObject(decrypt_string.decrypt(new int[]{18037, 17, 20, 1, 20}));
                    unitLoader = CampaignUnit.parseCampaignUnit(unitJson, placementId);
                }

                // A null unit, a null ad list or an empty ad list all count as failures. The
                // unit's own message is preferred, and the response's message field is used when
                // that message is empty.
                if (unitLoader == null || unitLoader.getAds() == null || unitLoader.getAds().size() <= 0) {
                    String errorMsg = null;
                    if (unitLoader != null) {
                        errorMsg = unitLoader.getMsg();
                    }
                    onRequestFailed(statusCode, TextUtils.isEmpty(errorMsg) ? jsonObject.optString(errorMsgName) : errorMsg);
                } else {
                    // The success callback runs before the request time is saved with the number
                    // of ads.
                    onRequestSuccess(ads, unitLoader);
                    saveRequestTime(unitLoader.getAds().size());
                }
            } else {
                onRequestFailed(statusCode, jsonObject.optString(errorMsgName));
            }
        }
    }
}
