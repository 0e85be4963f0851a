/*
 * Holds the values a zzefc is made from; zze passes the activity, overlay and two strings in that
 * order, and any value never set stays null because zze checks nothing.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.a00ds.internal.overlay.zzl;

/** Builds a zzefc; each setter returns the builder. */
public final class zzefb {
    private Activity zza;
    private zzl zzb;
    private String zzc;
    private String zzd;

    public final zzefb zza(Activity activity) {
        this.zza = activity;
        return this;
    }

    public final zzefb zzb(zzl overlay) {
        this.zzb = overlay;
        return this;
    }

    public final zzefb zzc(String value) {
        this.zzc = value;
        return this;
    }

    public final zzefb zzd(String value) {
        this.zzd = value;
        return this;
    }

    /**
     * Can be called more than once; each call makes a new zzefc from the values set so far.
     */
    public final zzefc zze() {
        return new zzefc(this.zza, this.zzb, this.zzc, this.zzd);
    }
}
