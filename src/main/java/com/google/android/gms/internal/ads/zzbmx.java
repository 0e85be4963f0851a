/*
 * Sends an event under an id, given as a map or JSON.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

import org.json.JSONObject;

public interface zzbmx {
  void zzd(String id, Map dataMap);

  void zze(String id, JSONObject message);
}
