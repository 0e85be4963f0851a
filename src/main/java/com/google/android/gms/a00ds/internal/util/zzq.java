/*
 * Broadcast receiver that, for any received intent, calls zzcbm.zzi() then zzd.zza(context),
 * ignoring the intent and both constructor arguments.
 */
package com.google.android.gms.a00ds.internal.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.zzcbm;

final class zzq extends BroadcastReceiver {
    zzq(zzt outer, zzp marker) {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        zzcbm.zzi();
        zzd.zza(context);
    }
}
