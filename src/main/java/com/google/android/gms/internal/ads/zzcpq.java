package com.google.android.gms.internal.ads;

/**
 * Listener that, on the zza event, calls zzcba.zzk only when the zzfdu's zzar field is true; all
 * other events do nothing.
 */
public final class zzcpq implements zzcyh {
    private final zzfdu zza;
    private final zzcba zzb;

    zzcpq(zzfdu adState, zzcba controller) {
        this.zza = adState;
        this.zzb = controller;
    }

    @Override
    public final void zza() {
        // zzar is read on each call rather than captured in the constructor, so later changes to
        // it take effect.
        if (this.zza.zzar) {
            this.zzb.zzk();
        }
    }

    @Override
    public final void zzb() {
    }

    @Override
    public final void zzbx(zzbwq item, String str, String str2) {
    }

    @Override
    public final void zzc() {
    }

    @Override
    public final void zze() {
    }

    @Override
    public final void zzf() {
    }
}
