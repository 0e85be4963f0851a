/*
 * Factory that builds a zzdpy by passing its eleven arguments through in the same order. The zzhdp
 * method zzb always throws NullPointerException, so zzdpy objects come only from the static zza.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzdqb implements zzhdp {

  public static zzdpy zza(
      zzctq sessionContext,
      Context context,
      zzcgv adWebView,
      zzdig displayHelper,
      zzdfi scheduler,
      zzcyu clickHandler,
      zzdab adSettings,
      zzcum eventHub,
      zzfdu adItem,
      zzfoe configSource,
      zzfej infoHolder) {
    return new zzdpy(
        sessionContext,
        context,
        adWebView,
        displayHelper,
        scheduler,
        clickHandler,
        adSettings,
        eventHub,
        adItem,
        configSource,
        infoHolder);
  }

  @Override
  public final Object zzb() {
    throw new NullPointerException();
  }
}
