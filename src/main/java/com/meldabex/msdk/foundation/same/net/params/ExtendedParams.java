/*
 * Extends RequestSender so that each addExtraParams call first adds a campaign status code and,
 * when present, a status message to params. It then always runs the parent's addExtraParams from a
 * finally block.
 */
package com.meldabex.msdk.foundation.same.net.params;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.tools.CampaignUtils;
import com.meldabex.msdk.foundation.tools.Logger2;

public class ExtendedParams extends RequestSender {
    public ExtendedParams(Context context) {
        super(context);
    }

    @Override
    public void addExtraParams(String str, RequestParams params) {
        try {
            // When params is non-null, the status code is always added, formatted with
            // String.valueOf; the message is added only when non-empty.
            int f = CampaignUtils.getStatusCode();
            String g = CampaignUtils.getStatusMessage();
            if (params != null) {
                String decKey_ = decrypt_string.decrypt(new int[]{48657, 124, 120, 98, 122, 78, 98, 97, 101});
                params.putParam(
                        decKey_,
                        String.valueOf(f)
                );
                if (!TextUtils.isEmpty(g)) {
                    String decKey_2 = decrypt_string.decrypt(new int[]{55196, 241, 245, 239, 247, 195, 239, 236, 232, 195, 248, 249, 232});
                    params.putParam(decKey_2, g);
                }
            }
        } catch (Exception e) {
            // Any exception is logged through Logger2.log. The finally block still hands str and
            // params to the parent, even when params is null.
            String d = decrypt_string.decrypt(new int[]{2938, 57, 27, 23, 10, 27, 19, 29, 20, 40, 31, 11,  15, 31,  9,  14});
            String e2 = e.getMessage();
            Logger2.log(d, e2);
        } finally {
            super.addExtraParams(str, params);
        }
    }
}
