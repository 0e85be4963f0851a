package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Makes the web view that native view assembly (zzdlk.zzd) adds as a window of its own over the
 * Activity that holds the ad's frame: the view runs in that Activity's context.
 */
public final class zzdme {
    private final zzdqu zza;
    private final com.google.android.gms.a00ds.internal.client.zzq zzb;
    private final zzfdu zzc;
    private final zzfdy zzd;

    public zzdme(zzdqu viewFactory, com.google.android.gms.a00ds.internal.client.zzq adSize,
                 zzfdu item, zzfdy payload) {
        this.zza = viewFactory;
        this.zzb = adSize;
        this.zzc = item;
        this.zzd = payload;
    }

    public final View zza(FrameLayout frame, WindowManager windowManager) throws zzchg {
        zzcgv webView = this.zza.zza(this.zzb, this.zzc, this.zzd);
        webView.zzak(frame.getContext());
        return webView.zzF();
    }
}
