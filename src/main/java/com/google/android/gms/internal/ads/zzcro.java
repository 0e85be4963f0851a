package com.google.android.gms.internal.ads;

import android.view.ViewGroup;

/** Provider of a banner's container (the view group of its module zzcrm; zzcxg). */
public final class zzcro implements zzhdp {
    private final zzcrm zza;

    public zzcro(zzcrm module) {
        this.zza = module;
    }

    @Override
    public final ViewGroup zzb() {
        return this.zza.zza;
    }
}
