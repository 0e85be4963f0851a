/*
 * Turns a network result into bid success or failure callbacks for subclasses. onSuccess reads a
 * status code and a message from the JSON body. Only status 200 with data that parses into a
 * BidResponsedEx reaches onBidSuccess; every other parsed response reaches onBidFailed. onError
 * passes transport errors to onBidFailed with the error kind and a formatted text.
 */
package com.meldabex.msdk.mbbid.common.request;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.same.net.NetRequest;
import com.meldabex.msdk.foundation.same.net.Response2;
import com.meldabex.msdk.foundation.same.net.cache.StatusFormatter;
import com.meldabex.msdk.foundation.same.net.error.NetError;
import com.meldabex.msdk.foundation.same.net.header.Ad;
import com.meldabex.msdk.foundation.same.net.response.ResponseBody;
import com.meldabex.msdk.mbbid.common.BidResponsedEx;

import java.util.List;

import org.json.JSONObject;

/**
 * [功能]bidding回调
 */

public abstract class BidResponseCallback extends NetRequest<JSONObject> {
    private static final String TAG = "b";

    public BidResponseCallback(String placementId, String unitId) {
        this.unitId = unitId;
        this.placementId = placementId;
    }

    @Override
    public void onSuccess(Response2<JSONObject> response) {
        super.onSuccess(response);
        if (response != null) {
            ResponseBody netResponse = response.networkResponse;
            if (netResponse != null) {
                List<? extends Ad> ads = netResponse.headers;
                JSONObject json = response.result;
                // optInt returns 0 when the field is absent, so a body without a status goes to
                // onBidFailed with code 0.
                int status = json.optInt(decrypt_string.decrypt(new int[]{23109, 54, 49, 36, 49, 48, 54}));
                String msg = json.optString(decrypt_string.decrypt(new int[]{30983, 106, 116, 96}));
                if(200 == status){
                   JSONObject bidJSON = json.optJSONObject(decrypt_string.decrypt(new int[]{9707, 143, 138, 159, 138}));
                   BidResponsedEx bidResponsedEx = BidResponsedEx.parseBidResponsedEx(bidJSON, unitId);
                   // A status of 200 whose data fails to parse falls through to onBidFailed(200,
                   // msg).
                   if(bidResponsedEx != null){
                      onBidSuccess(bidResponsedEx);
                      return;
                   }
                }
                onBidFailed(status,msg);
            }
        }
    }

    public abstract void onBidSuccess(BidResponsedEx bidResponsedEx);


    public abstract void onBidFailed(int status,String msg);

    @Override
    public void onError(NetError error) {
        // The error kind is used as the status code passed to onBidFailed.
        int status = error.kind;
        String s = StatusFormatter.format(error);
        onBidFailed(status,s);
    }


}
