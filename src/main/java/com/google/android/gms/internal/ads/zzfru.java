package com.google.android.gms.internal.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

/** Makes the client of the overlay display service; null when no app offers the service. */
public final class zzfru {
    private zzfru() {
    }

    public static zzfrt zza(Context context) {
        ResolveInfo info = context.getPackageManager().resolveService(new Intent(zzfrt.ACTION), 0);
        if (info == null || info.serviceInfo == null) {
            return null;
        }
        return new zzfrt(context.getApplicationContext(), new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name));
    }
}
