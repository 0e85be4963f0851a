/*
 * Assembles a zzbwa request asynchronously. zzb runs the zzddq hook, passes a new Bundle to the
 * zzevb collector and wraps that future under event zzfio.zza. zzc starts zzb, joins its future
 * with the String future from zzg under event zzfio.zzb, and then builds the zzbwa from both
 * values plus the values given to the constructor.
 */
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.a00ds.internal.client.zzba;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class zzcxl {
    private final zzfiu zza;
    private final PackageInfo zzf;
    private final String zzd;
    private final List zze;
    private final ApplicationInfo zzc;
    private final zzcbt zzb;
    private final zzhdj zzg;
    private final String zzh;
    private final zzevb zzi;
    private final com.google.android.gms.a00ds.internal.util.zzg zzj;
    private final zzfeq zzk;
    private final zzddq zzl;

    public zzcxl(zzfiu asyncContext, zzcbt adConfig, ApplicationInfo applicationInfo, String packageName, List names, PackageInfo packageInfo, zzhdj futureProvider, com.google.android.gms.a00ds.internal.util.zzg clientSettings, String sessionId, zzevb signalCollector, zzfeq adFormatInfo, zzddq requestHook) {
        this.zza = asyncContext;
        this.zzb = adConfig;
        this.zzc = applicationInfo;
        this.zzd = packageName;
        this.zze = names;
        this.zzf = packageInfo;
        this.zzg = futureProvider;
        this.zzh = sessionId;
        this.zzi = signalCollector;
        this.zzj = clientSettings;
        this.zzk = adFormatInfo;
        this.zzl = requestHook;
    }

    public final ListenableFuture zzb() {
        // The hook runs before the signals are built, once on every zzb call.
        zzl.zza();
        zzfio event = zzfio.zza;
        Bundle bundle = new Bundle();
        return zzfie.zzc(this.zzi.zza(bundle), event, this.zza).zza();
    }

    public final ListenableFuture zzc() {
        ListenableFuture buildSignals = this.zzb();
        zzfio event = zzfio.zzb;
        return this.zza.zza(event, buildSignals, (ListenableFuture) this.zzg.zzb()).zza(() -> {
            // get() throws ExecutionException if either future failed.
            Bundle bundle = (Bundle) buildSignals.get();
            String futureValue = (String) ((ListenableFuture) zzg.zzb()).get();
            // True only when flag zzhh is on and zzQ() on the client settings returns true. The
            // flag is checked first, so zzQ is never called while the flag is off.
            boolean testDevice = (Boolean) zzba.zzc().zza(zzbdc.zzhh) && zzj.zzQ();
            return new zzbwa(bundle, this.zzb, zzc, zzd, zze, zzf, futureValue, zzh, null, null, testDevice, zzk.zzb());
        }).zza();
    }
}
