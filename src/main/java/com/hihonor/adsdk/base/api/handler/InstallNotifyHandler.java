/*
 * Takes a batch of ad infos and registers an install notification for each one whose promotion
 * purpose is 0. Each notification is keyed by that ad's app package and passed to the
 * InstallNotifyDialogManager singleton. A null list is logged as a warning and ignored. Entries
 * with other purposes are skipped.
 */
package com.hihonor.adsdk.base.api.handler;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.bean.BaseAdInfo;
import com.hihonor.adsdk.base.bean.InstallNotifyBean;

import java.util.List;

public class InstallNotifyHandler implements com.hihonor.adsdk.base.api.AdInfoDispatcher.AdInfoHandler {
    private static final String TAG = "HandleInstallNotify";

    @Override
    public void handle(List<BaseAdInfo> list) {
        String tag = decrypt_string.decrypt(new int[]{8105,225,200,199,205,197,204,224,199,218,221,200,197,197,231,198,221,192,207,208});
        if (list == null) {
            com.hihonor.adsdk.common.log.AdLogger.warn(tag, decrypt_string.decrypt(new int[]{54675,253,252,231,250,245,234,210,247,218,253,245,252,179,241,242,224,246,210,247,218,253,245,252,223,250,224,231,179,250,224,179,253,230,255,255}));
            return;
        }
        com.hihonor.adsdk.common.log.AdLogger.debug(tag, decrypt_string.decrypt(new int[]{22489,183,182,173,176,191,160,152,189,144,183,191,182,249,170,173,184,171,173}));
        for (BaseAdInfo baseAdInfo : list) {
            if (baseAdInfo.getPromotionPurpose() == 0) {
                // Each qualifying entry is wrapped whole in a new InstallNotifyBean.
                com.hihonor.adsdk.base.dialog.InstallNotifyDialogManager.getInstance().addInstallNotify(baseAdInfo.getAppPackage(),
                        new InstallNotifyBean(baseAdInfo));
            }
        }
    }
}
