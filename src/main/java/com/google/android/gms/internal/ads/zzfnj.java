/*
 * Task that clears the owning zzfmz's JSONObject on the worker thread and returns null as its text
 * result.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class zzfnj extends zzfnh {
  public zzfnj(zzfmz scheduler) {
    super(scheduler);
  }

  @Override
  protected final Object doInBackground(Object[] params) {
    this.zzd.zze((JSONObject)null);
    return null;
  }
}
