package com.google.android.gms.internal.ads;

/** The slot a banner or interstitial component loads into (zzejh, zzejj): the overlay listener its loader was given (zzfag.zzq). */
public final class zzelv {
    final zzbea zza;

    public zzelv(zzbea overlayListener) {
        this.zza = overlayListener;
    }
}
