/*
 * Holds the latest input event, null until zzb stores one. Each zzb replaces the previous
 * reference.
 */
package com.google.android.gms.internal.ads;

import android.view.InputEvent;

import javax.annotation.Nullable;

public final class zzdqz {
  @Nullable private InputEvent zza;

  @Nullable
  public final InputEvent zza() {
    return zza;
  }

  public final void zzb(InputEvent event) {
    this.zza = event;
  }
}
