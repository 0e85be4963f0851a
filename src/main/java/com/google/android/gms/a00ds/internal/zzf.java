/*
 * Callback interface with three methods, one of which receives a View.
 */
package com.google.android.gms.a00ds.internal;

import android.view.View;

public interface zzf {
  public void zza(View v);

  void zzb();

  public void zzc();
}
