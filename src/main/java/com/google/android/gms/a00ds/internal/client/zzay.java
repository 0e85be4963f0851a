package com.google.android.gms.a00ds.internal.client;

import com.google.android.gms.internal.ads.zzbih;
import com.google.android.gms.internal.ads.zzbii;
import com.google.android.gms.internal.ads.zzbtm;
import com.google.android.gms.internal.ads.zzbxv;
import com.google.android.gms.internal.ads.zzcbg;
import com.google.android.gms.internal.ads.zzcbt;

import java.util.Random;

/**
 * What the client parts share in the process: the client factory with its remote creators (zza),
 * the device helpers (zzb), this client's version (zzc) and one Random (zze).
 */
public final class zzay {
    private static final zzay zza = new zzay();

    private final zzaw zzb;
    private final zzcbg zzc;
    private final zzcbt zzd;
    private final Random zze;

    protected zzay() {
        this.zzb = new zzaw(new zzk(), new zzi(), new zzeq(), new zzbih(), new zzbxv(), new zzbtm(), new zzbii());
        this.zzc = new zzcbg();
        this.zzd = zzcbt.zza();
        this.zze = new Random();
    }

    public static zzaw zza() {
        return zza.zzb;
    }

    public static zzcbg zzb() {
        return zza.zzc;
    }

    public static zzcbt zzc() {
        return zza.zzd;
    }

    public static Random zze() {
        return zza.zze;
    }
}
