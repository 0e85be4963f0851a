package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * A native ad as its sub-graph hands it on (zzdkw holds it, zzdld provides it). Native view
 * assembly zzdlk reads its format type (zzc), its AdChoices view (zze) or AdChoices info (zzl), and
 * its primary and secondary media views (zzf, zzg) with the web views showing them (zzs, zzq).
 * Its presenter (zzdkf, through zzdkd) sets the primary web view once it has loaded (zzT) and
 * completes the ad's viewability session (zzp) with it.
 */
public class zzdkk {
    private final int zza;
    private final View zzb;
    private final View zzc;
    private final View zzd;
    private final zzbfz zze;
    private zzcgv zzf;
    private final zzcgv zzg;
    private final zzccf zzh = new zzccf();

    public zzdkk(int formatType, View primaryView, View secondaryView, View adChoicesView,
                 zzbfz adChoicesInfo, zzcgv primaryWebView, zzcgv secondaryWebView) {
        this.zza = formatType;
        this.zzb = primaryView;
        this.zzc = secondaryView;
        this.zzd = adChoicesView;
        this.zze = adChoicesInfo;
        this.zzf = primaryWebView;
        this.zzg = secondaryWebView;
    }

    public final synchronized int zzc() {
        return this.zza;
    }

    public final synchronized View zze() {
        return this.zzd;
    }

    public final synchronized View zzf() {
        return this.zzb;
    }

    public final synchronized View zzg() {
        return this.zzc;
    }

    public final synchronized zzbfz zzl() {
        return this.zze;
    }

    public final synchronized zzcgv zzq() {
        return this.zzg;
    }

    public final synchronized zzcgv zzs() {
        return this.zzf;
    }

    /** The loaded primary web view (zzs then answers it). */
    public final synchronized void zzT(zzcgv webView) {
        this.zzf = webView;
    }

    /** The ad's viewability session, once its presenter has started it (zzdkd). */
    public final zzccf zzp() {
        return this.zzh;
    }
}
