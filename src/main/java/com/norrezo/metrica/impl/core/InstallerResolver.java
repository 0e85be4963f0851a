package com.norrezo.metrica.impl.core;

import android.content.pm.PackageManager;

/**
 * The package that installed an app, read from its install source (API 30 and up).
 */
public final class InstallerResolver {

    private InstallerResolver() {
    }

    public static String resolveInstaller(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getInstallSourceInfo(packageName).getInstallingPackageName();
    }
}
