/*
 * Mutable builder for zzcxr. Each setter stores one value and returns this, and any value never
 * set stays null. The static accessors let zzcxr's constructor read the private fields. zzj copies
 * them into a new zzcxr, so later setter calls do not change that zzcxr.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

public final class zzcxp {
    private Context zza;
    private zzfeq zzb;
    private Bundle zzc;
    private zzcxj zze;
    private zzega zzf;
    private zzfei zzd;

    public zzcxp() {
    }

    /**
     * Setter and field letters do not match: zze sets zza, zzi sets zzb, and zzf sets zzc.
     */
    public final zzcxp zze(Context context) {
        this.zza = context;
        return this;
    }

    public final zzcxp zzf(Bundle bundle) {
        this.zzc = bundle;
        return this;
    }

    public final zzcxp zzg(zzcxj requestData) {
        this.zze = requestData;
        return this;
    }

    public final zzcxp zzh(zzfei info) {
        this.zzd = info;
        return this;
    }

    public final zzcxp zzi(zzfeq adFormatInfo) {
        this.zzb = adFormatInfo;
        return this;
    }

    public final zzcxp zzd(zzega requestTag) {
        this.zzf = requestTag;
        return this;
    }

    static Context zza(zzcxp builder) {
        return builder.zza;
    }

    static Bundle zzb(zzcxp builder) {
        return builder.zzc;
    }

    static zzcxj zzc(zzcxp builder) {
        return builder.zze;
    }

    static zzega zzk(zzcxp builder) {
        return builder.zzf;
    }

    static zzfei zzl(zzcxp builder) {
        return builder.zzd;
    }

    static zzfeq zzm(zzcxp builder) {
        return builder.zzb;
    }

    /**
     * Passes null for the zzcxq parameter, which the constructor does not read.
     */
    public final zzcxr zzj() {
        return new zzcxr(this, null);
    }

}
