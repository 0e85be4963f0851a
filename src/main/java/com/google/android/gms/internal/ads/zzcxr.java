/*
 * Immutable copy of a zzcxp's six values, read by providers such as zzcxs and zzcxy. zzd turns it
 * back into a builder.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

public final class zzcxr {
    private final Context zza;
    private final zzfeq zzb;
    private final Bundle zzc;
    private final zzcxj zze;
    private final zzega zzf;
    private final zzfei zzd;

    zzcxr(zzcxp builder, zzcxq token) {
        this.zza = zzcxp.zza(builder);
        this.zzb = zzcxp.zzm(builder);
        this.zzc = zzcxp.zzb(builder);
        this.zzd = zzcxp.zzl(builder);
        this.zze = zzcxp.zzc(builder);
        this.zzf = zzcxp.zzk(builder);
    }

    /**
     * The argument is ignored; the method returns the context captured from the builder.
     */
    final Context zza(Context context) {
        return this.zza;
    }

    final Bundle zzb() {
        return this.zzc;
    }

    final zzcxj zzc() {
        return this.zze;
    }

    /**
     * Each call returns a new builder, so changes made to it leave this object unchanged.
     */
    final zzcxp zzd() {
        zzcxp builder = new zzcxp();
        builder.zze(this.zza);
        builder.zzi(this.zzb);
        builder.zzf(this.zzc);
        builder.zzg(this.zze);
        builder.zzd(this.zzf);
        return builder;
    }

    /**
     * Returns the stored zzega when one was set. Otherwise every call makes a new zzega from
     * tagName, so callers never share that result.
     */
    final zzega zze(String tagName) {
        if (this.zzf != null) {
            return this.zzf;
        } else {
            return new zzega(tagName);
        }
    }

    final zzfei zzf() {
        return this.zzd;
    }

    final zzfeq zzg() {
        return this.zzb;
    }
}
