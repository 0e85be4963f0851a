package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The graph's root (made by zzcli from its modules zzcit and zzcmv): the SDK's executors, the
 * graph's start hook (zza), the request-trace collector with its event log (zzn, zzy) and the
 * web views' media loader (zzm) and the ad inspector's preview store (zzk), one each, and the
 * signal generator (zzp, with its builder zzo), and the mediation config cache (zzH, reloaded
 * from the settings from the start on and on each change of them), and a request's signal graph
 * (zzr, zzcka) over the graph's providers (zzE..zzan, at the end), the banner and interstitial
 * builders (zze: zzckr, zzg: zzckt), an ad view's overlay listeners (zzf) and the event uploader
 * (zzz). The other ad formats' sub-graphs are not in this build: asking for one throws.
 */
final class zzckm extends zzciq {
    private final zzcit zza;
    private final zzcmv zzb;
    private final zzciw zzc;
    private final com.google.android.gms.a00ds.internal.util.zzcf zzd;
    private final zzdtu zze;
    private final zzfje zzf;
    private final zzefa zzg = new zzefa();
    private final zzdwn zzh = new zzdwn();
    private final zzemi zzi = new zzemi(zzcca.zza);

    zzckm(zzcit config, zzcmv module) {
        this.zza = config;
        this.zzb = module;
        this.zzc = new zzciw(config.zza());
        Context context = this.zzc.zza();
        this.zzd = new com.google.android.gms.a00ds.internal.util.zzcf(context);
        zzcbt version = config.zzb();
        this.zze = new zzdtu(zzcca.zza, new zzcbs(version == null ? "" : version.zza),
                values -> values.put("v", version == null ? "" : version.zza),
                trace -> zzcbn.zze(trace), context);
        this.zzf = new zzfje(this.zze);
        this.zzi.zze();
    }

    final zzemi zzH() {
        return this.zzi;
    }

    private static UnsupportedOperationException zzE(String part) {
        return new UnsupportedOperationException("The " + part + " sub-graph is not in this build.");
    }

    @Override
    public final zzgbl zzA() {
        return zzcca.zza;
    }

    @Override
    public final Executor zzB() {
        return zzcca.zzf;
    }

    @Override
    public final ScheduledExecutorService zzC() {
        return zzcca.zzd;
    }

    @Override
    public final com.google.android.gms.a00ds.internal.util.zzcf zza() {
        return this.zzd;
    }

    @Override
    public final zzcnf zzc() {
        throw zzE("banner");
    }

    @Override
    public final zzcrc zzd() {
        return new zzckq(this, null);
    }

    /** The graph's version (from zzcit), for the app-open component zzcks. */
    final zzcbt zzG() {
        return this.zza.zzb();
    }

    /** The graph's request traces, which the app-open component's ping client (zzdtp) sends to. */
    final zzdtu zzL() {
        return this.zze;
    }

    @Override
    public final zzcsl zze() {
        return new zzckr(this);
    }

    @Override
    public final zzdaw zzf() {
        return new zzdaw();
    }

    @Override
    public final zzdhx zzg() {
        return new zzckt(this);
    }

    @Override
    public final zzdit zzh() {
        throw zzE("native");
    }

    @Override
    public final zzdqc zzi() {
        return new zzcku(this);
    }

    @Override
    public final zzduy zzj() {
        throw zzE("ad inspector");
    }

    @Override
    public final zzdwn zzk() {
        return this.zzh;
    }

    @Override
    public final zzdxh zzl() {
        throw zzE("preview loader");
    }

    @Override
    public final zzefa zzm() {
        return this.zzg;
    }

    @Override
    public final com.google.android.gms.a00ds.nonagon.signalgeneration.zzc zzn() {
        return new com.google.android.gms.a00ds.nonagon.signalgeneration.zzc(this.zze);
    }

    @Override
    public final com.google.android.gms.a00ds.nonagon.signalgeneration.zzg zzo() {
        return new zzcjx(this.zzc.zza(), this.zza.zzb(), this.zze, zzcca.zza);
    }

    @Override
    public final com.google.android.gms.a00ds.nonagon.signalgeneration.zzaa zzp() {
        return new com.google.android.gms.a00ds.nonagon.signalgeneration.zzaa(this.zzc.zza(), this.zza.zzb(), this.zze, zzn(), this::zzo, zzcca.zza, false, false);
    }

    @Override
    protected final zzevw zzr(zzexz request) {
        return new zzcka(this, request, null);
    }

    @Override
    public final zzeyu zzs() {
        throw zzE("query info");
    }

    @Override
    public final zzfai zzt() {
        throw zzE("banner loader");
    }

    @Override
    public final zzfbz zzu() {
        // The interstitial ad managers' builder: each zzd makes a manager (zzenu) with its own
        // listeners and loader (zzfbx), which loads through this graph's interstitial sub-graph.
        final zzckm graph = this;
        return new zzfbz() {
            private Context context = graph.zzc.zza();
            private com.google.android.gms.a00ds.internal.client.zzq adSize;
            private String adUnitId;

            @Override
            public zzfbz zzc(Context value) {
                this.context = value;
                return this;
            }

            @Override
            public zzfbz zza(com.google.android.gms.a00ds.internal.client.zzq value) {
                this.adSize = value;
                return this;
            }

            @Override
            public zzfbz zzb(String value) {
                this.adUnitId = value;
                return this;
            }

            @Override
            public zzenu zzd() {
                zzenm listeners = new zzenm();
                zzcbt version = graph.zza.zzb();
                zzasi signals = new zzasi(zzash.zzt(version == null ? "" : version.zza, this.context, false));
                return new zzenu(this.context, this.adSize, this.adUnitId,
                        new zzfbx(this.context, graph.zzB(), graph, listeners), listeners, new zzfcx(),
                        version, signals, new zzdtp(graph.zze, graph.zzB()));
            }
        };
    }

    @Override
    public final zzfdn zzv() {
        throw zzE("rewarded loader");
    }

    @Override
    public final zzffd zzw() {
        throw zzE("app-open loader");
    }

    @Override
    public final zzffn zzx() {
        throw zzE("request loader");
    }

    @Override
    public final zzfje zzy() {
        return this.zzf;
    }

    @Override
    public final zzfkk zzz() {
        return (zzfkk) this.zzK.zzb();
    }

    // The providers the signal graphs (zzcka, zzcke, zzcki) and their builders (zzckj, zzckk) take.
    private final zzhec zzI = zzhdo.zzc(() -> zzeyk.zzb(zzE(this).zza(), zzcca.zza));
    private final zzhec zzJ = zzhdo.zzc(() -> new zzdtp(zzF(this).zze, zzcca.zza));
    private final zzhec zzK = zzhdo.zzc(() -> new zzfkk(zzE(this).zza(), zzF(this).zza.zzb(), new zzdrh(), new zzecl() { }, new zzbwm() { }));

    static zzciw zzE(zzckm graph) {
        return graph.zzc;
    }

    static zzckm zzF(zzckm graph) {
        return graph;
    }

    /** The advertising id source (zzeyk.zzb), one for the graph. */
    static zzhec zzR(zzckm graph) {
        return graph.zzI;
    }

    /** The request-trace client (zzdtp) over the graph's trace collector, one for the graph. */
    static zzhec zzT(zzckm graph) {
        return graph.zzJ;
    }

    static zzhec zzaB(zzckm graph) {
        return () -> zzcca.zzd;
    }

    /** The SDK's state (zzt.zzo), which the sources report their failures to. */
    static zzhec zzaj(zzckm graph) {
        return () -> com.google.android.gms.a00ds.internal.zzt.zzo();
    }

    static zzhec zzam(zzckm graph) {
        return graph.zzc;
    }

    /** The event uploader (zzfkk) the requests' batchers (zzfkh) hand their records to, one for the graph. */
    static zzhec zzan(zzckm graph) {
        return graph.zzK;
    }

    private zzebw zzN;

    /** The graph's request service, which the banner and interstitial loaders' fresh requests go through (zzckr.zzk). */
    final synchronized zzebw zzM() {
        if (this.zzN == null) {
            this.zzN = new zzebw(this.zzc.zza(), zzcca.zza, new zzbwm() { }, this, new zzeco(), new java.util.ArrayDeque(),
                    new zzecl() { }, null);
        }
        return this.zzN;
    }
}
