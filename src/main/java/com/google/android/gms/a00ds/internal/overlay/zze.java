/*
 * Callback that, when zzcig.zza fires, calls zzX on the web view held in the overlay's zzd field,
 * if one is set. All four callback arguments are ignored.
 */
package com.google.android.gms.a00ds.internal.overlay;

import com.google.android.gms.internal.ads.zzcgv;
import com.google.android.gms.internal.ads.zzcig;

public final class zze implements zzcig {
  public final zzl zza;

  public zze(zzl overlay) {
    this.zza = overlay;
  }

  @Override // com.google.android.gms.internal.ads.zzcig
  public final void zza(boolean z, int i, String str, String str2) {
    zzcgv adWebView = this.zza.zzd;
    if (adWebView != null) {
      adWebView.zzX();
    }
  }
}
