package com.norrezo.metrica.impl.core;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;

/**
 * The install source as API 30 and later give it, where getInstallerPackageName is deprecated.
 */
@TargetApi(30)
class InstallSourceReader {

    /**
     * The package that installed packageName; null when it was not installed by a package.
     */
    static String getInstallingPackageName(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getInstallSourceInfo(packageName).getInstallingPackageName();
    }
}
