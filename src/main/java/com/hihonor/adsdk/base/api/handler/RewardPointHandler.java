/*
 * Forwards each ad info in a batch, in list order, to the RewardPointManager singleton. A null
 * list is logged as a warning and nothing else happens. An empty list produces only the debug log.
 */
package com.hihonor.adsdk.base.api.handler;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.api.RewardPointManager;
import com.hihonor.adsdk.base.bean.BaseAdInfo;

import java.util.List;

public class RewardPointHandler implements com.hihonor.adsdk.base.api.AdInfoDispatcher.AdInfoHandler {
    private static final String TAG = "HandleRewardPoint";
    @Override
    public void handle(List<BaseAdInfo> list) {
        String tag = decrypt_string.decrypt(new int[]{20251,83,122,117,127,119,126,73,126,108,122,105,127,75,116,114,117,111});
        if (list == null) {
            com.hihonor.adsdk.common.log.AdLogger.warn(tag, decrypt_string.decrypt(new int[]{5255,233,232,243,238,225,254,198,227,206,233,225,232,167,229,230,244,226,198,227,206,233,225,232,203,238,244,243,167,238,244,167,233,242,235,235}));
            return;
        }
        com.hihonor.adsdk.common.log.AdLogger.debug(tag, decrypt_string.decrypt(new int[]{45871,65,64,91,70,73,86,110,75,102,65,73,64,15,92,91,78,93,91}));
        for (BaseAdInfo baseAdInfo : list) {
            // No filtering is done here, so any selection of entries is left to handleRewardPoint.
            RewardPointManager.getInstance().handleRewardPoint(baseAdInfo);
        }
    }
}
