/*
 * Creates ad web views for a given ad size through zzchh. It supplies the context, signal
 * collector, event bus, cache, components, logger and input holder it was built with. Each web
 * view gets a new zzdqj, which routes the view's two callbacks to this object's zzdaw through the
 * static zzb.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzdqu {
  private final zzchh zza;
  private final Context zzb;
  private final zzasi zzc;
  private final zzbee zzd;
  private final zzcbt zze;
  private final com.google.android.gms.a00ds.internal.zza zzf;
  private final zzayp zzg;
  private final zzdaw zzh;
  private final zzefa zzi;

  public zzdqu(
      zzchh webViewFactory,
      Context context,
      zzasi signalCollector,
      zzbee eventBus,
      zzcbt cache,
      com.google.android.gms.a00ds.internal.zza components,
      zzayp diagnosticLogger,
      zzdaw lifecycleHelper,
      zzefa inputHolder) {
    this.zza = webViewFactory;
    this.zzb = context;
    this.zzc = signalCollector;
    this.zzd = eventBus;
    this.zze = cache;
    this.zzf = components;
    this.zzg = diagnosticLogger;
    this.zzh = lifecycleHelper;
    this.zzi = inputHolder;
  }

  static zzdaw zzb(zzdqu viewFactory) {
    return viewFactory.zzh;
  }

  public final zzcgv zza(
      com.google.android.gms.a00ds.internal.client.zzq adSize,
      zzfdu item,
      zzfdy payload) throws zzchg {
    // The size is converted to a zzcik, while adSize.zza is passed separately. The two false flags
    // and the null slot are the same for every view made here. A zzchg raised during creation
    // propagates to the caller.
    zzcik appContext = zzcik.zzc(adSize);
    return zzchh.zza(
        zzb,
        appContext,
        adSize.zza,
        false,
        false,
        zzc,
        zzd,
        zze,
        null,
        new zzdqj(this),
        zzf,
        zzg,
        item,
        payload,
        zzi);
  }
}
