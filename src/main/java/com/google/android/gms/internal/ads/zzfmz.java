/*
 * Holds a JSONObject and feeds tasks that act on this instance into a zzfni queue. Each trigger
 * method wraps its arguments in a new task and queues it, so the tasks run one at a time in call
 * order.
 */
package com.google.android.gms.internal.ads;

import java.util.HashSet;

import org.json.JSONObject;

public final class zzfmz {
  private final zzfni zzb;
  private JSONObject zza;
  
  public zzfmz(zzfni scheduler) {
    this.zzb = scheduler;
  }

  public final JSONObject zza() {
    return this.zza;
  }
  
  public final void zze(JSONObject json) {
    this.zza = json;
  }

  public final void zzb() {
    // zzfnj clears the held JSONObject on the worker thread.
    zzfnh task = new zzfnj(this);
    this.zzb.zzb(task);
  }
  
  public final void zzc(JSONObject text, HashSet metadata, long timestamp) {
    // zzc and zzd take the same arguments but queue different task classes.
    zzfnh task = new zzfnk(this, metadata, text, timestamp);
    this.zzb.zzb(task);
  }
  
  public final void zzd(JSONObject text, HashSet metadata, long timestamp) {
    zzfnh task = new zzfnl(this, metadata, text, timestamp);
    this.zzb.zzb(task);
  }
}
