package com.google.android.gms.internal.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The rewarded builder (zzckm.zzi, as zzejl calls it) and the request's component it makes (zzh):
 * the request's settings (zzd) and listeners (zzc). The component's loader (zzb) takes the answer
 * the settings carry (zzcxr.zzc, as zzejl sets it), else makes a fresh request (zzckr.zzk), and
 * renders it on the main thread into the rewarded ad zzdpy (zzdqb): the ad's web view for the item
 * (zzchh), an overlay launcher (overlay.zzm, type 1, the item's orientation when it asks for one,
 * the listener set zzdcm as the overlay's listener), a full-screen listener (zzezs) and the reward
 * options the request's collector was given (zzcxr.zzf, zzejl) as its verification options. The
 * signal and format configs (zza, zzb) are not read by this component; its format config (zzf) and
 * its standalone ad (zze) are not in the files: asking for one throws.
 */
final class zzcku implements zzdqc {
    private final zzckm zza;
    private zzcxr zzb;
    private zzddy zzc;

    zzcku(zzckm graph) {
        this.zza = graph;
    }

    @Override
    public final zzdqc zza(zzfas signalConfig) {
        return this;
    }

    @Override
    public final zzdqc zzb(zzfbp formatConfig) {
        return this;
    }

    @Override
    public final zzdqc zzd(zzcxr config) {
        this.zzb = config;
        return this;
    }

    @Override
    public final zzdqc zzc(zzddy listeners) {
        this.zzc = listeners;
        return this;
    }

    private static UnsupportedOperationException zzl(String part) {
        return new UnsupportedOperationException("The rewarded " + part + " is not in this build.");
    }

    @Override
    public final zzdqd zzh() {
        zzhdx.zzc(this.zzb, zzcxr.class);
        zzhdx.zzc(this.zzc, zzddy.class);
        final zzckm graph = this.zza;
        final zzcxr request = this.zzb;
        final zzdcm listeners = new zzdcm(this.zzc);
        return new zzdqd() {
            @Override
            public zzcyj zza() {
                return listeners;
            }

            @Override
            public zzcuz zzb() {
                return new zzcuz() {
                    @Override
                    public ListenableFuture zzj() {
                        return zzckr.zzk(graph, request, "rewarded");
                    }

                    @Override
                    public ListenableFuture zzi(ListenableFuture response) {
                        return zzgbb.zzm(response, answer -> zzm(graph, request, listeners, (zzcxj) answer),
                                runnable -> com.google.android.gms.a00ds.internal.util.zzt.zza.post(runnable));
                    }
                };
            }

            @Override
            public zzdpz zze(zzcuh context, zzdqa options) {
                throw zzl("standalone ad");
            }

            @Override
            public zzfbi zzf() {
                throw zzl("format config");
            }

            @Override
            public zzfeq zzg() {
                return request.zzg();
            }

            @Override
            public zzfkh zzh() {
                return new zzfkh(graph.zzz());
            }
        };
    }

    private static zzdpy zzm(zzckm graph, zzcxr request, zzdcm listeners, zzcxj loaded) {
        zzfdu item = loaded.zzb();
        Context context = request.zza(null);
        zzcgv adView = zzckr.zzl(graph, request, item);
        zzcbt version = graph.zzG();
        int orientation = item.zzar ? item.zzas : -1;
        zzdig launcher = (muted, launchContext, showListener) -> {
            com.google.android.gms.a00ds.internal.overlay.AdOverlayInfoParcel info =
                    new com.google.android.gms.a00ds.internal.overlay.AdOverlayInfoParcel(listeners, adView, 1, version,
                            orientation, showListener);
            try {
                com.google.android.gms.a00ds.internal.overlay.zzm.zza(launchContext, info, true);
            } catch (ActivityNotFoundException | SecurityException e) {
                throw new zzdif("The rewarded ad's overlay could not start.", e);
            }
        };
        zzdfi tracker = new zzdfi() {
            @Override
            public void zza() {
                zzcbn.zze("Rewarded ad overlay launched.");
            }

            @Override
            public void zzb() {
                zzcbn.zze("Rewarded ad show tried.");
            }
        };
        zzfej verification = new zzfej();
        verification.zza = request.zzf();
        return zzdqb.zza(new zzctq(loaded.zzc(), item), context, adView, launcher, tracker, new zzezs(),
                new zzdab() { }, new zzcum(), item,
                new zzfoe(context.getApplicationContext(), com.google.android.gms.a00ds.internal.zzt.zzt().zzb()),
                verification);
    }
}
