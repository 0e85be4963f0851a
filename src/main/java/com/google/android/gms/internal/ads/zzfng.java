/*
 * Base for queued tasks that carry a set, a JSONObject and a timestamp along with their zzfmz
 * owner.
 */
package com.google.android.gms.internal.ads;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class zzfng extends zzfnh {
  protected final HashSet zza;
  protected final JSONObject zzb;
  protected final long zzc;

  public zzfng(zzfmz scheduler, HashSet snapshot, JSONObject data, long timestamp) {
    super(scheduler);
    // Copying the set keeps later changes to the caller's set out of the task.
    this.zza = new HashSet(snapshot);
    this.zzb = data;
    this.zzc = timestamp;
  }
}
