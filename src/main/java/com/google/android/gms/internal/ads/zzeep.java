package com.google.android.gms.internal.ads;

/** A listener that the ad web view's client takes in zzcii.zzM; zzd keeps an ad event for later (zzecq). */
public interface zzeep {
    void zzd(zzeer event);
}
