package com.google.android.gms.internal.ads;

import android.view.ViewGroup;

/** A banner component's container module: the view group the banner is put into. */
public final class zzcrm {
    final ViewGroup zza;

    public zzcrm(ViewGroup container) {
        this.zza = container;
    }
}
