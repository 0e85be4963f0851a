package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** The app's details for the SDK's start report (zzeee): its package and version. */
public final class zzede {
    private final Context zza;

    public zzede(Context context) {
        this.zza = context;
    }

    public final String zza() {
        String name = this.zza.getPackageName();
        try {
            PackageInfo info = this.zza.getPackageManager().getPackageInfo(name, 0);
            return name + ":" + info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return name;
        }
    }
}
