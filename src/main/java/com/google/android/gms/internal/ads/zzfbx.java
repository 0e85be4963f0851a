package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Loads one interstitial at a time for its ad manager (zzenu), the way zzfag loads banners: the
 * request goes to the graph's interstitial sub-graph (zzciq.zzg, zzdhx), whose component's loader
 * (zzdhy.zza, a zzcuz) sends it and makes the ad (zzdgx) from the answer; the ad goes to the load's
 * callback, a failure to the ad-event listener (zzenm) and then the callback. zzd holds the load under way, null when idle.
 */
public final class zzfbx implements zzeoc {
    private final Context zza;
    private final Executor zzb;
    private final zzciq zzc;
    private final zzenm zze;
    private zzbea zzf;
    private ListenableFuture zzd;

    public zzfbx(Context context, Executor executor, zzciq graph, zzenm adEventListener) {
        this.zza = context;
        this.zzb = executor;
        this.zzc = graph;
        this.zze = adEventListener;
    }

    @Override
    public final synchronized boolean zza() {
        Future load = this.zzd;
        return load != null && !load.isDone();
    }

    @Override
    public final boolean zzb(com.google.android.gms.a00ds.internal.client.zzl request, String adUnitId, zzeoa settings, zzeob callback) {
        // Like zzfag: no ad unit fails with code 6 (posted), a load under way refuses another.
        if (adUnitId == null) {
            zzcbn.zzg("Ad unit ID should not be null for interstitial ad.");
            this.zzb.execute(() -> this.zze.zzbG(zzffr.zzd(6, null, null)));
            return false;
        }
        synchronized (this) {
            if (zza()) {
                return false;
            }
            zzcxp config = new zzcxp();
            config.zze(this.zza);
            config.zzi(new zzfeq(request, false));
            // Building the sub-graph's loader is the load's first step, so a graph without the
            // interstitial sub-graph fails this load through the callback below.
            ListenableFuture load = zzgbb.zzn(zzgbb.zzh(config.zzj()), value -> {
                zzcuz loader = this.zzc.zzg().zze((zzcxr) value).zzd(new zzddy()).zzh().zza();
                return loader.zzi(loader.zzj());
            }, this.zzb);
            this.zzd = load;
            zzgbb.zzr(load, new zzgax() {
                @Override
                public final void zzb(Object ad) {
                    synchronized (zzfbx.this) {
                        zzfbx.this.zzd = null;
                    }
                    callback.zzb(ad);
                }

                @Override
                public final void zza(Throwable cause) {
                    synchronized (zzfbx.this) {
                        zzfbx.this.zzd = null;
                    }
                    com.google.android.gms.a00ds.internal.client.zze error = zzffr.zza(cause);
                    zzffl.zzb(error.zza, cause, "InterstitialAdLoader.onFailure");
                    zzfbx.this.zze.zzbG(error);
                    callback.zza();
                }
            }, this.zzb);
            return true;
        }
    }

    /** The listener of the ad's overlay (zzenu.zzO), for the ads this loader makes. */
    public final synchronized void zzi(zzbea listener) {
        this.zzf = listener;
    }
}
