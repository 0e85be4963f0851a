package com.google.android.gms.internal.ads;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that hands every touch to zzdqt.zzh and returns false. The event stays
 * unconsumed, so the view still handles it.
 */
public final class zzdqo implements View.OnTouchListener {

  public final zzdqt zza;

  public zzdqo(zzdqt touchHandler) {
    this.zza = touchHandler;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    zza.zzh(view, event);
    return false;
  }
}
