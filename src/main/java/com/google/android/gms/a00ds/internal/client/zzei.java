package com.google.android.gms.a00ds.internal.client;

import com.google.android.gms.a00ds.initialization.InitializationStatus;
import com.google.android.gms.a00ds.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.zzbmg;

import java.util.ArrayList;
import java.util.List;

/**
 * Told by the settings client when initialization is done: marks zzej finished and hands the
 * adapters' statuses to every listener that waited, once each.
 */
final class zzei extends zzbmg {
    final zzej zza;

    zzei(zzej owner, zzef tag) {
        this.zza = owner;
    }

    @Override
    public final void zzb(List statuses) {
        ArrayList waiting;
        synchronized (zzej.zzg(this.zza)) {
            zzej.zzk(this.zza, false);
            zzej.zzj(this.zza, true);
            waiting = new ArrayList(zzej.zzi(this.zza));
            zzej.zzi(this.zza).clear();
        }
        // The listeners are called outside the lock, so one may call back into zzej.
        InitializationStatus status = zzej.zzd(statuses);
        for (Object listener : waiting) {
            ((OnInitializationCompleteListener) listener).onInitializationComplete(status);
        }
    }
}
