/*
 * Implements the zzbdw binder stub by delegating to a zzf object and two fixed strings. zzb and
 * zzc return the label and description given at construction. zzd unwraps a View and passes it to
 * zzf.zza, while zze and zzf forward to zzf.zzb and zzf.zzc.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class zzbdv extends zzbdw {
    private final com.google.android.gms.a00ds.internal.zzf zza;
    private final String zzb;
    private final String zzc;

    public zzbdv(com.google.android.gms.a00ds.internal.zzf overlay, String label, String description) {
        this.zza = overlay;
        this.zzb = label;
        this.zzc = description;
    }

    @Override
    public final String zzb() {
        return zzb;
    }

    @Override
    public final String zzc() {
        return zzc;
    }

    @Override
    public final void zzd(IObjectWrapper wrapper) {
        // A null wrapper is ignored. The unwrapped object is cast to View, so a wrapper around any
        // other type throws ClassCastException.
        if (wrapper == null) {
            return;
        }
        zza.zza((View) ObjectWrapper.unwrap(wrapper));
    }

    @Override
    public final void zze() {
        zza.zzb();
    }

    @Override
    public final void zzf() {
        zza.zzc();
    }
}
