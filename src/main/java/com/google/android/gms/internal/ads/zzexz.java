package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.List;

/**
 * The module of one signal request (zzciq.zzq, graph zzcka): the request and the calling app's
 * uid, and the request's values the graph's sources take (zza uid, zzb package info, zzc package
 * name, zzd application info, zze the request, zzf its names).
 */
public final class zzexz {
    final zzbwa zza;
    final int zzb;

    public zzexz(zzbwa request, int uid) {
        this.zza = request;
        this.zzb = uid;
    }

    final int zza() {
        return this.zzb;
    }

    final PackageInfo zzb() {
        return this.zza.zzf;
    }

    final String zzc() {
        return this.zza.zzd;
    }

    final ApplicationInfo zzd() {
        return this.zza.zzc;
    }

    final zzbwa zze() {
        return this.zza;
    }

    final List zzf() {
        return this.zza.zze;
    }
}
