package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The interstitial builder (zzckm.zzg, as zzejj and zzfbx call it) and the request's component it
 * makes (zzh): the request's settings (zze), listeners (zzd) and slot (zzc). The component's loader
 * (zzdhy.zza) takes the answer that the settings carry (zzcxr.zzc, as zzejj sets it), else makes a
 * fresh request (zzckr.zzk), and renders it
 * on the main thread: the ad's web view for the item (zzchh), then the interstitial zzdha (shown
 * in the item's orientation when it asks for one) with a listener set (zzdcm) of the given
 * listeners.
 */
final class zzckt implements zzdhx {
    private final zzckm zza;
    private zzcxr zzb;
    private zzddy zzc;
    private zzelv zzd;

    zzckt(zzckm graph) {
        this.zza = graph;
    }

    @Override
    public final zzdhx zze(zzcxr config) {
        this.zzb = config;
        return this;
    }

    @Override
    public final zzdhx zzd(zzddy listeners) {
        this.zzc = listeners;
        return this;
    }

    @Override
    public final zzdhx zzc(zzelv slot) {
        this.zzd = slot;
        return this;
    }

    @Override
    public final zzdhy zzh() {
        zzhdx.zzc(this.zzb, zzcxr.class);
        zzhdx.zzc(this.zzc, zzddy.class);
        final zzckm graph = this.zza;
        final zzcxr request = this.zzb;
        final zzdcm listeners = new zzdcm(this.zzc);
        return () -> new zzcuz() {
            @Override
            public ListenableFuture zzj() {
                return zzckr.zzk(graph, request, "interstitial");
            }

            @Override
            public ListenableFuture zzi(ListenableFuture response) {
                return zzgbb.zzm(response, answer -> {
                    zzcxj loaded = (zzcxj) answer;
                    zzfdu item = loaded.zzb();
                    return new zzdha(new zzctq(loaded.zzc(), item), zzckr.zzl(graph, request, item), graph.zzG(),
                            item.zzar ? item.zzas : -1, listeners);
                }, runnable -> com.google.android.gms.a00ds.internal.util.zzt.zza.post(runnable));
            }
        };
    }
}
