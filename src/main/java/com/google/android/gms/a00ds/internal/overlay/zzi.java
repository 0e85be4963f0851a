/*
 * Runnable that sets a drawable as the window background of the zzb field of the overlay held by
 * the given zzk task; zzk posts it through util.zzt.zza.
 */
package com.google.android.gms.a00ds.internal.overlay;

import android.graphics.drawable.Drawable;

public final class zzi implements Runnable {
  public final zzk zza;
  public final Drawable zzb;

  public zzi(zzk task, Drawable drawable) {
    this.zza = task;
    this.zzb = drawable;
  }

  @Override
  public final void run() {
    this.zza.zza.zzb.getWindow().setBackgroundDrawable(this.zzb);
  }
}
