package com.hihonor.adsdk.base.dialog;

import com.hihonor.adsdk.base.bean.InstallNotifyBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The install notices waiting for their apps, one per package; a later notice for a package
 * replaces the earlier one.
 */
public final class InstallNotifyDialogManager {
    private static final InstallNotifyDialogManager INSTANCE = new InstallNotifyDialogManager();

    private final Map<String, InstallNotifyBean> notices = new ConcurrentHashMap<>();

    private InstallNotifyDialogManager() {
    }

    public static InstallNotifyDialogManager getInstance() {
        return INSTANCE;
    }

    /** A null or empty package has no app to wait for and is left out. */
    public void addInstallNotify(String appPackage, InstallNotifyBean bean) {
        if (appPackage != null && !appPackage.isEmpty() && bean != null) {
            notices.put(appPackage, bean);
        }
    }

    /** The notice waiting for the package, or null. */
    public InstallNotifyBean getInstallNotify(String appPackage) {
        return appPackage == null ? null : notices.get(appPackage);
    }
}
