/*
 * Provides a set of zzdfw entries pairing the controller with the zzcca.zza executor. The set has
 * one element when the third provider yields a JSON object and is empty when it yields null.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class zzcqr implements zzhdp {
  private final zzhec zza;
  private final zzhec zzb;
  private final zzhec zzc;
  
  public zzcqr(zzhec controllerProvider, zzhec signalProvider, zzhec jsonProvider) {
    this.zza = controllerProvider;
    this.zzb = signalProvider;
    this.zzc = jsonProvider;
  }
  
  @Override
  public final Object zzb() {
    zzcql controller = (zzcql)this.zza.zzb();
    zzgbl executor = zzcca.zza;
    zzhdx.zzb(executor);
    Set set;
    // The controller is resolved before this check, so it is created even when the returned set is
    // empty.
    if ((JSONObject)zzc.zzb() == null) {
    	set = Collections.emptySet();
    }else {
		set = Collections.singleton(new zzdfw(controller, executor));
    }
    zzhdx.zzb(set);
    return set;
  }
}
