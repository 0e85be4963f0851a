/*
 * Sends raw strings, or string or JSON messages under an id.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface zzbnk {
  void zza(String msg);

  void zzb(String id, String msg);

  void zzl(String id, JSONObject msg);
}
