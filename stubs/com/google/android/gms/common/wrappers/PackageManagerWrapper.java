// Stand-in for the play-services package-manager wrapper (served only as an AAR, not fetched).
package com.google.android.gms.common.wrappers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Each call forwards straight to the held context's package manager or, for permissions, the
 * context.
 */
public class PackageManagerWrapper {
    protected final Context zza;

    public PackageManagerWrapper(Context context) {
        this.zza = context;
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return zza.getPackageManager().getPackageInfo(packageName, flags);
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return zza.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public int checkCallingOrSelfPermission(String permission) {
        return zza.checkCallingOrSelfPermission(permission);
    }
}
