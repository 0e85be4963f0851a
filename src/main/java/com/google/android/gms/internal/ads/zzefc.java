package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.a00ds.internal.overlay.zzl;

/**
 * What a type 5 overlay hands to its sink (AdOverlayInfoParcel.zzv): the host activity, the
 * overlay itself (or null) and the parcel's two event strings.
 */
public final class zzefc {
    private final Activity zza;
    private final zzl zzb;
    private final String zzc;
    private final String zzd;

    zzefc(Activity activity, zzl overlay, String first, String second) {
        this.zza = activity;
        this.zzb = overlay;
        this.zzc = first;
        this.zzd = second;
    }

    public static zzefb zze() {
        return new zzefb();
    }
}
