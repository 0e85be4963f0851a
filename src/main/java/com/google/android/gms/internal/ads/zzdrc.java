/*
 * Lifecycle listener that forwards destroy, pause and resume to a web view. The Context argument
 * is ignored, and a null view turns every callback into a no-op.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzdrc implements zzczc {

  private final zzcgv zza;

  zzdrc(zzcgv view) {
    this.zza = view;
  }

  @Override
  public final void zzbo(Context context) {
    if (zza != null) {
      zza.destroy();
    }
  }

  @Override
  public final void zzbq(Context context) {
    if (zza != null) {
      zza.onPause();
    }
  }

  @Override
  public final void zzbr(Context context) {
    if (zza != null) {
      zza.onResume();
    }
  }
}
