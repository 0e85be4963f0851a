/*
 * Broadcast receiver tied to one zzavr. Every broadcast it receives, whatever the intent, is
 * forwarded as zzavr.zzb(owner, 3).
 */
package com.google.android.gms.internal.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class zzavo extends BroadcastReceiver {
    final zzavr zza;

    zzavo(zzavr owner) {
        this.zza = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        zzavr.zzb(this.zza, 3);
    }
}
