/*
 * Adapts an OnPaidEventListener to the zzdf interface, turning each incoming zzs into an AdValue
 * built from its zzb, zzc and zzd fields.
 */
package com.google.android.gms.a00ds.internal.client;

import com.google.android.gms.a00ds.AdValue;
import com.google.android.gms.a00ds.OnPaidEventListener;

public final class zzfe extends zzdf {
    private final OnPaidEventListener zza;

    public zzfe(OnPaidEventListener onPaidEventListener) {
        this.zza = onPaidEventListener;
    }

    @Override
    public final void zze(zzs valueParcel) {
        if (this.zza != null) {
            this.zza.onPaidEvent(AdValue.zza(valueParcel.zzb, valueParcel.zzc, valueParcel.zzd));
        }
    }

    @Override
    public final boolean zzf() {
        // True exactly when no listener was given, which is also the case in which zze drops
        // events.
        return this.zza == null;
    }
}
