/*
 * Handles the spare-host list downloaded by CampaignLoader.requestSettings. A non-empty response
 * is saved in preferences along with the current time, and its new hosts are added to both spare
 * lists. requestSettings is then called again so the retry loop can reach them. A failure clears
 * wrapAround so that a later exhaustion may try again.
 */
package com.meldabex.msdk.cache;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.same.net.cache.HostConfig;
import com.meldabex.msdk.foundation.same.net.callback.ResultCallback;
import com.meldabex.msdk.foundation.data.prefs.PrefsCache;
import com.meldabex.msdk.foundation.tools.Logger2;

final class CampaignLoader2 extends ResultCallback {
    final Context context;
    final CampaignLoader owner;
    final String placementId;
    final String unitId;

    CampaignLoader2(CampaignLoader owner2, Context context2, String appKey, String appId) {
        this.owner = owner2;
        this.context = context2;
        this.unitId = appKey;
        this.placementId = appId;
    }

    @Override
    public final void onSuccess(String s) {
        Logger2.info(CampaignLoader.TAG, decrypt_string.decrypt(new int[]{36881, 119, 116, 101, 114, 121, 49, 82, 95, 85, 66, 116, 101, 101, 120, 127, 118, 89, 126, 98, 101, 49, 98, 100, 114, 114, 116, 98, 98, 61, 49, 114, 126, 127, 101, 116, 127, 101, 49, 44, 49}) + s);
        // An empty response saves nothing and does not retry, and wrapAround stays true.
        if (!TextUtils.isEmpty(s)) {
            // requestSettings compares this time with the clock to decide whether the saved list
            // may be reused.
            PrefsCache.getInstance().putLong(decrypt_string.decrypt(new int[]{41038, 35, 37, 43, 55, 17, 61, 62, 47, 60, 43, 17, 38, 33, 61, 58, 17, 58, 61}), System.currentTimeMillis());
            PrefsCache.getInstance().putString(decrypt_string.decrypt(new int[]{43460, 169, 175, 161, 189, 155, 183, 180, 165, 182, 161, 155, 172, 171, 183, 176}), s);
            String[] strArr = s.split(decrypt_string.decrypt(new int[]{31597, 103}));
            for (String str : strArr) {
                if (!TextUtils.isEmpty(str.trim())) {
                    // Skips hosts already known, so a repeated download adds no duplicates to
                    // either list.
                    if (!HostConfig.getInstance().spareSettingHosts.contains(str.trim())) {
                        HostConfig.getInstance().spareSettingHosts.add(str.trim());
                        HostConfig.getInstance().spareTcpSettingHosts.add(str.trim());
                    }
                }
            }
            this.owner.requestSettings(this.context, this.unitId, this.placementId);
        }
    }

    @Override
    public final void onFailure(String str) {
        HostConfig.getInstance().wrapAround = false;
        Logger2.info(CampaignLoader.TAG, decrypt_string.decrypt(new int[]{62963, 149, 150, 135, 144, 155, 211, 176, 189, 183, 160, 150, 135, 135, 154, 157, 148, 187, 156, 128, 135, 211, 149, 146, 154, 159, 150, 151, 223, 211, 150, 129, 129, 156, 129, 176, 156, 151, 150, 211, 206, 211}) + str);
    }
}
