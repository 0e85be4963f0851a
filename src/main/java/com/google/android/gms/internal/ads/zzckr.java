package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The banner builder (zzckm.zze, as zzejh and zzfag call it) and the component it makes (zzh): the
 * request's settings (zzi), listeners (zzf), slot (zze), size (zzd), ad view with its listener (zzg)
 * and container (zzc). The component's loader (zzd) takes the answer that the settings carry
 * (zzcxr.zzc: the request with its parsed response and item, as the response-item loader zzejh
 * sets it), else makes a fresh request (zzk), and renders it on the main thread: the ad's web
 * view for the item (zzchh), then the banner zzcrp with the component's listener set (zzf, a
 * zzdcm of the given listeners). zzj is the request's record batcher over the graph's uploader
 * (zzckm.zzz).
 */
final class zzckr implements zzcsl {
    private final zzckm zza;
    private zzcxr zzb;
    private zzddy zzc;
    private zzelv zzd;
    private zzdip zze;
    private zzctj zzf;
    private zzcrm zzg;

    zzckr(zzckm graph) {
        this.zza = graph;
    }

    @Override
    public final zzcsl zzi(zzcxr requestParams) {
        this.zzb = requestParams;
        return this;
    }

    @Override
    public final zzcsl zzf(zzddy listeners) {
        this.zzc = listeners;
        return this;
    }

    @Override
    public final zzcsl zze(zzelv slot) {
        this.zzd = slot;
        return this;
    }

    @Override
    public final zzcsl zzd(zzdip adSize) {
        this.zze = adSize;
        return this;
    }

    @Override
    public final zzcsl zzg(zzctj adView) {
        this.zzf = adView;
        return this;
    }

    @Override
    public final zzcsl zzc(zzcrm container) {
        this.zzg = container;
        return this;
    }

    @Override
    public final zzcsm zzh() {
        zzhdx.zzc(this.zzb, zzcxr.class);
        zzhdx.zzc(this.zzc, zzddy.class);
        zzhdx.zzc(this.zzd, zzelv.class);
        zzhdx.zzc(this.zze, zzdip.class);
        zzhdx.zzc(this.zzf, zzctj.class);
        zzhdx.zzc(this.zzg, zzcrm.class);
        final zzckm graph = this.zza;
        final zzcxr request = this.zzb;
        final zzdcm listeners = new zzdcm(this.zzc);
        return new zzcsm() {
            @Override
            public zzcuz zzd() {
                return new zzcuz() {
                    @Override
                    public ListenableFuture zzj() {
                        return zzk(graph, request, "banner");
                    }

                    @Override
                    public ListenableFuture zzi(ListenableFuture response) {
                        return zzgbb.zzm(response, answer -> {
                            zzcxj loaded = (zzcxj) answer;
                            zzcgv adView = zzl(graph, request, loaded.zzb());
                            return new zzcrp(new zzctq(loaded.zzc(), loaded.zzb()), (View) adView, listeners);
                        }, runnable -> com.google.android.gms.a00ds.internal.util.zzt.zza.post(runnable));
                    }
                };
            }

            @Override
            public zzdcm zzf() {
                return listeners;
            }

            @Override
            public zzfkh zzj() {
                return new zzfkh(graph.zzz());
            }
        };
    }

    /**
     * The answer the request's settings carry (zzejh, zzejj); without one (a loader's fresh load,
     * zzfag, zzfbx) a fresh request: its parcel from the request graph (zzcxl, the device's
     * signals), then the graph's request service (zzckm.zzM, zzebw.zzc), whose answer is parsed
     * (zzfeg); its first item is the ad, an answer without items fails with no fill (3).
     */
    static ListenableFuture zzk(zzckm graph, zzcxr request, String format) {
        zzcxj answer = request.zzc();
        if (answer != null && answer.zzb() != null) {
            return zzgbb.zzh(answer);
        }
        Context context = request.zza(null);
        zzfeq config = request.zzg();
        android.content.pm.PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return zzgbb.zzg(e);
        }
        zzevb deviceSignals = new zzevb(context, zzcca.zza,
                java.util.Collections.singleton(new zzevg(null, zzckm.zzE(graph)).zzb()), new zzfkh(graph.zzz()),
                (zzdtp) zzckm.zzT(graph).zzb());
        ListenableFuture params;
        try {
            params = new zzcxl(new zzfiu(graph.zzA()), graph.zzG(), context.getApplicationInfo(),
                    context.getPackageName(), java.util.Collections.singletonList(format), info,
                    zzhdo.zza(() -> zzgbb.zzh(android.webkit.WebSettings.getDefaultUserAgent(context))),
                    com.google.android.gms.a00ds.internal.zzt.zzo().zzi(), java.util.UUID.randomUUID().toString(),
                    deviceSignals, config, () -> { }).zzc();
        } catch (RuntimeException e) {
            // A request that cannot be built fails the load like any later step.
            return zzgbb.zzg(e);
        }
        ListenableFuture stream = zzgbb.zzn(params, value -> graph.zzM().zzc((zzbwa) value, android.os.Process.myUid()), zzcca.zza);
        return zzgbb.zzn(stream, value -> {
            zzfeg response = zzfeg.zza(new java.io.InputStreamReader((java.io.InputStream) value,
                    java.nio.charset.StandardCharsets.UTF_8));
            if (response.zza.isEmpty()) {
                return zzgbb.zzg(new zzefz(zzffr.zzd(3, "The " + format + " request got no ad.", null)));
            }
            return zzgbb.zzh(new zzcxj(new zzfeh(new zzfee(config), response), (zzfdu) response.zza.get(0), null));
        }, zzcca.zza);
    }

    /** The ad's web view for the response item, on the graph's media loader. */
    static zzcgv zzl(zzckm graph, zzcxr request, zzfdu item) {
        Context context = request.zza(null);
        try {
            return zzchh.zza(context, zzcik.zzc(com.google.android.gms.a00ds.internal.client.zzq.zzb()), "", false, true,
                    null, null, graph.zzG(), null, null, com.google.android.gms.a00ds.internal.zza.zza(), null, item, null,
                    graph.zzm());
        } catch (zzchg e) {
            throw new IllegalStateException(e);
        }
    }
}
