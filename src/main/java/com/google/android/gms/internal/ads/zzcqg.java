package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/**
 * Collects the state requests of the tracked ad web views for their tracker (zzcql): a web view
 * registered with zzd asks, through a page message named after the ad's type, for a fresh
 * snapshot, which the tracker sends on this collector's executor while it is started (zzc) and
 * until it stops (zze).
 */
public final class zzcqg {
    private final String zza;
    private final Executor zzc;
    private volatile zzcql zzd;
    private final zzbkd zze;

    public zzcqg(String adType, zzbpd eventBus, Executor executor) {
        this.zza = adType;
        this.zzc = executor;
        this.zze = (target, params) -> {
            zzcql controller = this.zzd;
            if (controller != null) {
                executor.execute(controller::zzg);
            }
        };
    }

    public final void zzc(zzcql controller) {
        this.zzd = controller;
    }

    public final void zzd(zzcgv webView) {
        webView.zzad(this.zza, this.zze);
    }

    public final void zze() {
        this.zzd = null;
    }

    public final void zzf(zzcgv webView) {
        webView.zzav(this.zza, handler -> handler == this.zze);
    }
}
