package com.google.android.gms.internal.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The app-open component (zzckq.zzh), one per ad request item, over the graph (zzckm). Its ad
 * loader (zzb) takes the answer that the request config carries (zzcxr.zzc: the request with its
 * parsed response and the item, as the response-item loader zzejf sets it) and renders it on the
 * main thread (zza): the ad's web view for the item (zzchh), then the app-open ad zzcrj with its
 * event logger (zzcqy), overlay launcher, tracker and full-screen listener (zzezs, zzm). The
 * launcher opens the ad's overlay (overlay.zzm, type 1, the item's orientation when it asks for
 * one) with the listener as both its overlay listener and show listener; a start that fails is a
 * zzdif. A config without an answer fails the load (code 1): a fresh request needs the request
 * loader, which the files don't give this component. The listener set (zzc), the request's
 * format config (zzf), the batcher (zzh) and the ad's event listeners and presenter
 * (zzcra.zzg/zzh) are not in this build: asking for one throws.
 */
final class zzcks extends zzcrd {
    private final zzckm zza;
    private final zzcvb zzb;
    private final zzffv zzc;
    private final zzcwx zzd;
    private final zzdud zze;
    private final zzddy zzf;
    private final zzcxr zzg;
    private final zzejy zzh;
    private final zzfbp zzi;
    private final zzfas zzj;
    private final zzezs zzk = new zzezs();

    zzcks(zzckm parent, zzcvb requestModule, zzffv formatModule, zzcwx eventModule, zzdud traceModule, zzddy adConfig,
          zzcxr request, zzejy providers, Object unused, zzfbp appConfig, zzfas featureConfig, Object marker) {
        this.zza = parent;
        this.zzb = requestModule;
        this.zzc = formatModule;
        this.zzd = eventModule;
        this.zze = traceModule;
        this.zzf = adConfig;
        this.zzg = request;
        this.zzh = providers;
        this.zzi = appConfig;
        this.zzj = featureConfig;
    }

    private static UnsupportedOperationException zzl(String part) {
        return new UnsupportedOperationException("The app-open " + part + " is not in this build.");
    }

    /** The full-screen listener of this component's ad (what zzcrk hands the app's callback to). */
    final zzezs zzm() {
        return this.zzk;
    }

    @Override
    public final zzcra zza(zzcuh requestModule, zzdhb eventModule, zzcrb tag) {
        zzcxj answer = this.zzg.zzc();
        zzfdu item = answer.zzb();
        Context context = this.zzg.zza(null);
        zzcbt version = this.zza.zzG();
        zzcgv adView;
        try {
            adView = zzchh.zza(context, zzcik.zzc(com.google.android.gms.a00ds.internal.client.zzq.zzb()), "", false, true,
                    null, null, version, null, null, com.google.android.gms.a00ds.internal.zza.zza(), null, item, null,
                    this.zza.zzm());
        } catch (zzchg e) {
            throw new IllegalStateException(e);
        }
        int orientation = item.zzar ? item.zzas : -1;
        zzezs listener = this.zzk;
        zzdig launcher = (muted, launchContext, showListener) -> {
            com.google.android.gms.a00ds.internal.overlay.AdOverlayInfoParcel info =
                    new com.google.android.gms.a00ds.internal.overlay.AdOverlayInfoParcel(listener, adView, 1, version,
                            orientation, showListener);
            try {
                com.google.android.gms.a00ds.internal.overlay.zzm.zza(launchContext, info, true);
            } catch (ActivityNotFoundException | SecurityException e) {
                throw new zzdif("The app-open ad's overlay could not start.", e);
            }
        };
        zzdfi tracker = new zzdfi() {
            @Override
            public void zza() {
                zzcbn.zze("App-open ad overlay launched.");
            }

            @Override
            public void zzb() {
                zzcbn.zze("App-open ad show tried.");
            }
        };
        zzcqy eventLogger = new zzcqy(new zzdtp(this.zza.zzL(), this.zza.zzB()), answer.zzc(), this.zza.zzy());
        zzcrj ad = zzcrl.zza(new zzctq(answer.zzc(), item), context, adView, orientation, eventLogger, launcher, tracker,
                listener, new zzcba(context));
        return new zzcra() {
            @Override
            public zzcrj zza() {
                return ad;
            }

            @Override
            public zzdhv zzg() {
                throw zzl("ad's event listeners");
            }

            @Override
            public zzdqt zzh() {
                throw zzl("ad's presenter");
            }
        };
    }

    @Override
    public final zzcuz zzb() {
        return new zzcuz() {
            @Override
            public ListenableFuture zzj() {
                zzcxj answer = zzcks.this.zzg.zzc();
                if (answer == null || answer.zzb() == null) {
                    return zzgbb.zzg(new zzefz(zzffr.zzd(1, "The app-open request has no answer to load.", null)));
                }
                return zzgbb.zzh(answer);
            }

            @Override
            public ListenableFuture zzi(ListenableFuture response) {
                return zzgbb.zzm(response,
                        answer -> zzcks.this.zza(new zzcuh(), new zzdhb(), new zzcrb(((zzcxj) answer).zzb().zzb)).zza(),
                        runnable -> com.google.android.gms.a00ds.internal.util.zzt.zza.post(runnable));
            }
        };
    }

    @Override
    public final zzcyj zzc() {
        throw zzl("listener set");
    }

    @Override
    public final zzfbi zzf() {
        throw zzl("format config");
    }

    @Override
    public final zzfeq zzg() {
        return this.zzg.zzg();
    }

    @Override
    public final zzfkh zzh() {
        throw zzl("batcher");
    }
}
