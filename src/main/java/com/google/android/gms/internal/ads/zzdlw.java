package com.google.android.gms.internal.ads;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes the web view that native view assembly (zzdlk.zzc) lays over a native ad's frame, with the
 * ad's web view factory (zzdqu) for the ad's size, item and payload. Each call makes a new view.
 */
public final class zzdlw {
    private final zzdqu zza;
    private final com.google.android.gms.a00ds.internal.client.zzq zzb;
    private final zzfdu zzc;
    private final zzfdy zzd;

    public zzdlw(zzdqu viewFactory, com.google.android.gms.a00ds.internal.client.zzq adSize,
                 zzfdu item, zzfdy payload) {
        this.zza = viewFactory;
        this.zzb = adSize;
        this.zzc = item;
        this.zzd = payload;
    }

    public final View zza() throws zzchg {
        zzcgv webView = this.zza.zza(this.zzb, this.zzc, this.zzd);
        this.zze = webView;
        return webView.zzF();
    }

    /** The last overlay web view zza made: the page that zzd answers. */
    private volatile zzcgv zze;

    /**
     * Tells the overlay's page how the html that one of its messages (zzdlt) asked to load did: the
     * message's own values with the outcome (loaded, error code, message, url) as the event
     * "htmlLoadResult". Nothing is told before zza has made the overlay.
     */
    public final void zzd(Map request, boolean loaded, int errorCode, String message, String url) {
        zzcgv webView = this.zze;
        if (webView == null) {
            zzcbn.zzj("No overlay web view to tell its html load");
            return;
        }
        Map result = new HashMap(request);
        result.put("loaded", String.valueOf(loaded));
        result.put("errorCode", String.valueOf(errorCode));
        result.put("message", message);
        result.put("url", url);
        webView.zzd("htmlLoadResult", result);
    }
}
