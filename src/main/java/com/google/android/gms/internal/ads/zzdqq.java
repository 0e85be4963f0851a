/*
 * On a zzavp result, passes the left and top of its zzd bounds, with false, to the web view
 * client's zzp.
 */
package com.google.android.gms.internal.ads;

import android.graphics.Rect;

public final class zzdqq implements zzavq {

  public final zzcgv zza;

  public zzdqq(zzcgv webView) {
    this.zza = webView;
  }

  @Override
  public final void zzbu(zzavp result) {
    zzcii webViewClient = zza.zzN();
    Rect bounds = result.zzd;
    webViewClient.zzp(bounds.left, bounds.top, false);
  }
}
