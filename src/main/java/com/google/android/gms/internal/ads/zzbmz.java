/*
 * Joins the raw-string and map or JSON event interfaces into one connector type.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface zzbmz extends zzbnk, zzbmx {
  @Override void zza(String msg);

  @Override void zzb(String id, String msg);

  @Override void zze(String id, JSONObject msg);
}
