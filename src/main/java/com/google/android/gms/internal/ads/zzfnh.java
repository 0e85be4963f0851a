/*
 * Base AsyncTask for work on a zzfmz. When the work finishes, the main thread reports to the
 * task's zzfni queue so that the next task can start.
 */
package com.google.android.gms.internal.ads;

import android.os.AsyncTask;

public abstract class zzfnh extends AsyncTask {
  protected final zzfmz zzd;
  private zzfni zza;

  public zzfnh(zzfmz scheduler) {
    this.zzd = scheduler;
  }

  @Override
  protected void onPostExecute(Object text) {
    // The cast assumes doInBackground returned a String or null.
    zza((String)text);
  }

  protected void zza(String text) {
    zzfni listener = this.zza;
    // The listener is set only by zzfni.zzb when the task is queued.
    if (listener != null)
      listener.zza(this);
  }

  public final void zzb(zzfni listener) {
    this.zza = listener;
  }
}
