package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

/** Whether an app on the device offers the overlay display service (zzfrt.ACTION). */
public final class zzftc {
    private zzftc() {
    }

    public static boolean zza(Context context) {
        return context.getPackageManager().resolveService(new Intent(zzfrt.ACTION), 0) != null;
    }
}
