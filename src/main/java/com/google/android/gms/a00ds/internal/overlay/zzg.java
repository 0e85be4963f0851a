/*
 * Layout that forwards touches to an AdDebugDialog set up with an ad id, slot id and unit id.
 * DetectTouchUtils.viewOnTouch is called before each normal touch dispatch.
 */
package com.google.android.gms.a00ds.internal.overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.util.AdDebugDialog;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

/**
 * Layout that passes touches to an AdDebugDialog built from the ad id and two strings, without consuming
 * them.
 */
final class zzg extends RelativeLayout {
  final AdDebugDialog zza;
  /**
   * Defaults to false. While it is true, onInterceptTouchEvent stops passing touches to the
   * dialog.
   */
  boolean zzb;

  public zzg(Context context, String adId, String flag1, String flag2) {
    super(context);
    this.zza = new AdDebugDialog(context, adId);
    this.zza.setAdSlotId(flag1);
    this.zza.setAdUnitId(flag2);
  }

  @Override // android.view.View
  public boolean dispatchTouchEvent(MotionEvent motionEvent) {
    DetectTouchUtils.viewOnTouch(decrypt_string.decrypt(
        new int[]{15649, 66, 78, 76, 15, 70, 78, 78, 70, 77, 68, 15, 64, 69, 82}), this, motionEvent);
    return super.dispatchTouchEvent(motionEvent);
  }

  @Override
  protected void onMeasure(int i, int i2) {
    super.onMeasure(i, i2);
  }

  @Override // android.view.ViewGroup
  public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
    if (!this.zzb) {
      this.zza.handleTouchEvent(motionEvent);
    }
    // Always returning false means this layout never takes events away from its children.
    return false;
  }
}
