/*
 * Turns a JSON network response into a CampaignUnit and hands it to the abstract callbacks a
 * subclass implements. onSuccess reads a status code: for code 1 it records the request time,
 * parses the data object on the network pool, then posts back to the main handler. There, a unit
 * with at least one ad goes to onCampaignParsed and anything else to onRequestFailed. Other codes,
 * and transport errors through onError, end in onRequestFailed too. bidToken is read when the
 * parse task runs, so setBidToken has to be called before then to take effect.
 */
package com.meldabex.msdk.mbbanner.common.response;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.entity.CampaignUnit;
import com.meldabex.msdk.foundation.same.executor.ExecutorPools;
import com.meldabex.msdk.foundation.same.net.NetRequest;
import com.meldabex.msdk.foundation.same.net.Response2;
import com.meldabex.msdk.foundation.same.net.cache.StatusFormatter;
import com.meldabex.msdk.foundation.same.net.error.NetError;
import com.meldabex.msdk.foundation.same.net.header.Ad;

import java.util.List;

import org.json.JSONObject;

public abstract class CampaignResponseHandler extends NetRequest<JSONObject> {
    private static final String TAG = "a";
    /**
     * Starts as a decoded constant until setBidToken replaces it. It is passed to both parsers,
     * and after a successful parse a non-empty value also triggers saveHbState(1).
     */
    private String bidToken = decrypt_string.decrypt(new int[]{23621 });

    public abstract void onCampaignParsed(CampaignUnit campaignUnit);

    public abstract void onRequestFailed(int errorCode, String errorMsg);

    public final void setBidToken(String str) {
        this.bidToken = str;
    }

    @Override
    public void onError(NetError volleyError) {
        // The error's kind field serves as the error code, and StatusFormatter builds the message.
        onRequestFailed(volleyError.kind, StatusFormatter.format(volleyError));
    }

    @Override
    public void onSuccess(final Response2<JSONObject> response) {
        super.onSuccess(response);
        List<? extends Ad> ads = response.networkResponse.headers;
        final JSONObject jSONObject = response.result;
        // optInt yields 0 when the field is missing, so such a response takes the failure call at
        // the end with code 0.
        final int code = jSONObject.optInt(decrypt_string.decrypt(new int[]{34732, 223, 216, 205, 216, 217, 223}));
        if (1 == code) {
            calcRequestTime(System.currentTimeMillis());
            // This version field selects the parser. optString yields an empty string rather than
            // null when the field is missing.
            final String htNoticeUseLayeroutType = jSONObject.optString(decrypt_string.decrypt(new int[]{62485, 99, 112, 103, 102, 124, 122, 123}));
            // parse on the network pool, deliver the result on the main thread
            ExecutorPools.getNetworkPool().execute(new Runnable() {
                @Override
                public final void run() {
                    CampaignUnit campaignUnit;
                    // Calling equals on the decoded constant keeps the check from throwing. Any
                    // other value falls through to the regular parser.
                    if (decrypt_string.decrypt(new int[]{42237, 139, 200}).equals(htNoticeUseLayeroutType)) {
                        campaignUnit = CampaignUnit.parseV5CampaignUnit(jSONObject.optJSONObject(decrypt_string.decrypt(new int[]{2361, 93, 88, 77, 88 })), bidToken);
                    } else {
                        campaignUnit = CampaignUnit.parseCampaignUnit(jSONObject.optJSONObject(decrypt_string.decrypt(new int[]{2361, 93, 88, 77, 88 })), bidToken);
                    }
                    // Copied into a final local so the main-thread runnable can capture it.
                    final CampaignUnit campaignUnit2 = campaignUnit;
                    ExecutorPools.getMainHandler().post(new Runnable() {
                        @Override
                        public final void run() {
                            // A null unit, a null ad list and an empty list all count as failure.
                            if (campaignUnit2 == null || campaignUnit2.getAds() == null || campaignUnit2.getAds().size() <= 0) {
                                String str;

                                if (campaignUnit2 != null) {
                                    str = campaignUnit2.getMsg();
                                } else {
                                    str = null;
                                }
                                // Falls back to the response's message field when the unit has no
                                // message. The code passed on is still 1 here, so a parse failure
                                // reaches onRequestFailed with code 1.
                                if (TextUtils.isEmpty(str)) {
                                    str = jSONObject.optString(decrypt_string.decrypt(new int[]{64726, 187, 165, 177}));
                                }
                                onRequestFailed(code, str);
                            } else {
                                onCampaignParsed(campaignUnit2);

                                // The HB state is saved only when a bid token is set.
                                if (!TextUtils.isEmpty(bidToken)) {
                                    saveHbState(1);
                                }

                                // The request time is saved with the ad count, after the subclass
                                // callback has run.
                                saveRequestTime(campaignUnit2.getAds().size());
                            }
                        }
                    });
                }
            });
            // Returning here keeps the failure call below for codes other than 1.
            return;
        }
        onRequestFailed(code, jSONObject.optString(decrypt_string.decrypt(new int[]{12441, 244, 234, 254})));
    }
}
