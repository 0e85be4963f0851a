package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * A loaded rewarded ad (made by zzdqb, in the order zzdqb passes them): like the app-open ad zzcrj,
 * a loaded ad (zzctr) with its web view, overlay launcher (zzdig), overlay tracker (zzdfi), show
 * listener (zzcyu), ad event listener (zzdab), reward event hub (zzcum), response item, refused
 * show reporter (zzfoe) and its server-side verification options (zzfej). No member of it is
 * named in the files, so it only keeps them.
 */
public final class zzdpy extends zzctr {
    private final Context zzc;
    private final zzcgv zzd;
    private final zzdig zze;
    private final zzdfi zzf;
    private final zzcyu zzg;
    private final zzdab zzh;
    private final zzcum zzi;
    private final zzfdu zzj;
    private final zzfoe zzk;
    private final zzfej zzl;

    zzdpy(zzctq base, Context context, zzcgv adWebView, zzdig overlayLauncher, zzdfi overlayTracker,
          zzcyu listener, zzdab adListener, zzcum rewardHub, zzfdu adItem, zzfoe refusedReporter,
          zzfej verificationOptions) {
        super(base);
        this.zzc = context;
        this.zzd = adWebView;
        this.zze = overlayLauncher;
        this.zzf = overlayTracker;
        this.zzg = listener;
        this.zzh = adListener;
        this.zzi = rewardHub;
        this.zzj = adItem;
        this.zzk = refusedReporter;
        this.zzl = verificationOptions;
    }
}
