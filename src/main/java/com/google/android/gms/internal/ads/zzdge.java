package com.google.android.gms.internal.ads;

/** Counts an ad click (overlay.zzl, overlay.zzm, the ad web view's client). */
public interface zzdge {
    void zzbL();
}
