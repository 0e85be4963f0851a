package com.google.android.gms.internal.ads;

import android.view.View;
import android.webkit.WebView;

/**
 * A loaded banner (made by the banner component's loader, zzckr): its view (zzc, what the loader
 * puts into its container; zza, what the ad view's overlay listeners are about), its listener set
 * (zzn) and its request with the server's answer (zzp). zzb destroys its web view.
 */
public final class zzcrp extends zzctr {
    private final View zzc;
    private final zzdcm zzd;

    public zzcrp(zzctq base, View view, zzdcm listeners) {
        super(base);
        this.zzc = view;
        this.zzd = listeners;
    }

    public final View zza() {
        return this.zzc;
    }

    public final View zzc() {
        return this.zzc;
    }

    public final zzdcm zzn() {
        return this.zzd;
    }

    public final zzfeh zzp() {
        return this.zza;
    }

    @Override
    public final void zzb() {
        super.zzb();
        if (this.zzc instanceof WebView) {
            ((WebView) this.zzc).destroy();
        }
    }
}
