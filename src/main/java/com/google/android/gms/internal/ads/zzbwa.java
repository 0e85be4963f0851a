package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

/**
 * The ad request's signals parcel (zzcxl.zzc): the collected signals (zza), the SDK's version
 * info (zzb), the app's application and package info and name (zzc, zzf, zzd), the names the
 * request carries (zze), the value of the request's second future (zzg), the request id (zzh),
 * the ad's size (zzi, a zzfgk; zzcxl gives none), whether it comes from a test device (zzk) and whether the request is the app's own (zzl).
 */
public final class zzbwa {
    public final Bundle zza;
    public final zzcbt zzb;
    public final ApplicationInfo zzc;
    public final String zzd;
    public final List zze;
    public final PackageInfo zzf;
    public final String zzg;
    public final String zzh;
    public final zzfgk zzi;
    public final String zzj;
    public final boolean zzk;
    public final boolean zzl;

    public zzbwa(Bundle signals, zzcbt version, ApplicationInfo applicationInfo, String packageName, List names,
            PackageInfo packageInfo, String futureValue, String requestId, zzfgk adSize, String extra2,
            boolean testDevice, boolean ownRequest) {
        this.zza = signals;
        this.zzb = version;
        this.zzc = applicationInfo;
        this.zzd = packageName;
        this.zze = names;
        this.zzf = packageInfo;
        this.zzg = futureValue;
        this.zzh = requestId;
        this.zzi = adSize;
        this.zzj = extra2;
        this.zzk = testDevice;
        this.zzl = ownRequest;
    }
}
