package com.google.android.gms.internal.ads;

import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * The native ad's presenter, the product of the native sub-component (zzdkn.zza). The app's native
 * ad view (zzdmg) goes to the view assembly (zzdlk), which puts the ad's views into it; once the
 * ad's primary web view has loaded (zzdkd), the ad keeps it and its viewability session starts
 * (zzf), and the app's view is then what that session measures (zzdke, zzs).
 */
public final class zzdkf {
    private final zzdkk zza;
    private final zzdlk zzb;
    private final Executor zzc;

    public zzdkf(zzdkk nativeAd, zzdlk viewAssembly, Executor executor) {
        this.zza = nativeAd;
        this.zzb = viewAssembly;
        this.zzc = executor;
    }

    static zzdkk zzd(zzdkf presenter) {
        return presenter.zza;
    }

    /**
     * Ties the measured view to the ad's session: the session then measures the app's view in
     * place of the ad's web view.
     */
    static void zzs(zzdkf presenter, View view, zzflf session) {
        if (session != null && view != null) {
            com.google.android.gms.a00ds.internal.zzt.zzA().zzh(session, view);
        }
    }

    /**
     * Starts the viewability session of the ad's primary web view; null when the ad has none. The
     * measurement library that takes the partner name and the web view flag is not in the files,
     * so the session is this build's zzflf, measuring the web view.
     */
    public final zzflf zzf(String partnerName, boolean webViewSession) {
        zzcgv webView = this.zza.zzs();
        if (webView == null) {
            return null;
        }
        zzflf session = new zzflf();
        com.google.android.gms.a00ds.internal.zzt.zzA().zzh(session, webView.zzF());
        return session;
    }

    /**
     * The app's native ad view: the ad's AdChoices and media views go into it, the overlay web view
     * over its frame and the window view beside it; the view is measured once the ad's session
     * exists.
     */
    public final synchronized void zzB(zzdmg container) {
        this.zzb.zze(container);
        this.zzb.zzc(container);
        this.zzb.zzd(container);
        zzgbb.zzr(this.zza.zzp(), new zzdke(this, container.zzf()), this.zzc);
    }

    /** The ad's primary web view, as its load completes (zzdkd names the session itself). */
    public final void zzC(ListenableFuture webView) {
        zzgbb.zzr(webView, new zzdkd(this, null, true), this.zzc);
    }
}
