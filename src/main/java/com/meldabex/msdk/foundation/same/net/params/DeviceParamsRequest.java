/*
 * Adds two device-side parameters to an outgoing request and then runs the base sender's own
 * parameter step. It reads an index and a states string from CampaignUtils and writes them into
 * the RequestParams under keys produced by decrypt_string. It then passes the same url and params
 * on to RequestSender.addExtraParams.
 */
package com.meldabex.msdk.foundation.same.net.params;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.tools.CampaignUtils;
import com.meldabex.msdk.foundation.tools.Logger2;

public class DeviceParamsRequest extends RequestSender {

    public DeviceParamsRequest(final Context context) {
        super(context);
    }

    @Override
    public void addExtraParams(final String url, final RequestParams params) {
        try {
            int indexGeoInEU = CampaignUtils.getIndexGeoInEU();
            String states = CampaignUtils.getStates();
            // With a null params both puts are skipped, but the finally block still hands the null
            // on to the superclass.
            if (null != params) {
                params.putParam(decrypt_string.decrypt(new int[]{51320, 21, 17, 11, 19, 39, 11, 8, 12}), String.valueOf(indexGeoInEU));
                // The index is always written, converted with String.valueOf, while states is
                // written only when it is non-empty.
                if (!TextUtils.isEmpty(states)) {
                    params.putParam(decrypt_string.decrypt(new int[]{44321, 76, 72, 82, 74, 126, 82, 81, 85, 126, 69, 68, 85}), states);
                }
            }
        } catch (Exception e) {
            // A failure is only logged by its message and is not rethrown.
            Logger2.log(decrypt_string.decrypt(new int[]{45697, 194, 224, 236, 241, 224, 232, 230, 239, 211, 228, 240, 244, 228, 242, 245}), e.getMessage());
        } finally {
            // This runs whether or not the puts failed, so the superclass always adds its
            // parameters after these two.
            super.addExtraParams(url, params);
        }
    }
}
