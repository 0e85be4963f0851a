package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.webkit.WebView;

/**
 * A loaded interstitial (made by the interstitial component's loader, zzckt): its show opens the
 * ad's overlay (overlay.zzm, type 1, the item's orientation) over its web view, with its listener
 * set (zzdcm) as the overlay's listener, which tells the ad's listeners it opened and, later,
 * closed. An overlay that cannot start is logged and opens nothing. zzb destroys its web view.
 */
final class zzdha extends zzdgx {
    private final zzcgv zzc;
    private final zzcbt zzd;
    private final int zze;
    private final zzdcm zzf;

    zzdha(zzctq base, zzcgv adView, zzcbt version, int orientation, zzdcm listeners) {
        super(base);
        this.zzc = adView;
        this.zzd = version;
        this.zze = orientation;
        this.zzf = listeners;
    }

    @Override
    protected final void zzd(boolean immersive, Activity activity) {
        com.google.android.gms.a00ds.internal.overlay.AdOverlayInfoParcel info =
                new com.google.android.gms.a00ds.internal.overlay.AdOverlayInfoParcel(this.zzf, this.zzc, 1, this.zzd,
                        this.zze, null);
        try {
            com.google.android.gms.a00ds.internal.overlay.zzm.zza(activity, info, true);
        } catch (ActivityNotFoundException | SecurityException e) {
            zzcbn.zzl("The interstitial's overlay could not start.", e);
            return;
        }
        this.zzf.zze();
    }

    @Override
    public final void zzb() {
        super.zzb();
        if (this.zzc instanceof WebView) {
            ((WebView) this.zzc).destroy();
        }
    }
}
