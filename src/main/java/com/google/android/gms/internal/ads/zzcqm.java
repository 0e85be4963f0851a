/*
 * Resolves the event bus, serializer, executor, collector and clock from five providers and builds
 * a new zzcql from them on each zzb call.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.common.util.Clock;

import java.util.concurrent.Executor;

public final class zzcqm implements zzhdp {
  private final zzhec zza;
  private final zzhec zzb;
  private final zzhec zzc;
  private final zzhec zzd;
  private final zzhec zze;
  
  public zzcqm(zzhec eventBusProvider, zzhec serializerProvider, zzhec executorProvider, zzhec collectorProvider, zzhec clockProvider) {
    this.zza = eventBusProvider;
    this.zzb = serializerProvider;
    this.zzc = executorProvider;
    this.zzd = collectorProvider;
    this.zze = clockProvider;
  }
  
  @Override
  public final Object zzb() {
    zzbpd eventBus = (zzbpd)this.zza.zzb();
    zzcqh jsonSerializer = (zzcqh)this.zzb.zzb();
    Executor executor = (Executor)this.zzc.zzb();
    zzcqg collector = (zzcqg)this.zzd.zzb();
    Clock clock = (Clock)this.zze.zzb();
    // The new controller starts inactive; it sends nothing until its zzq is called, and it
    // registers with the event bus in its constructor.
    zzcql controller = new zzcql(eventBus, jsonSerializer, executor, collector, clock);
    return controller;
  }
}
