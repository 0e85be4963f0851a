package com.google.android.gms.a00ds.nonagon.signalgeneration;

import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zzm;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbue;
import com.google.android.gms.internal.ads.zzbun;
import com.google.android.gms.internal.ads.zzcab;
import com.google.android.gms.internal.ads.zzcad;
import com.google.android.gms.internal.ads.zzcai;
import com.google.android.gms.internal.ads.zzcbt;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzcca;
import com.google.android.gms.internal.ads.zzcxp;
import com.google.android.gms.internal.ads.zzdtk;
import com.google.android.gms.internal.ads.zzdtu;
import com.google.android.gms.internal.ads.zzfeq;
import com.google.android.gms.internal.ads.zzfjv;
import com.google.android.gms.internal.ads.zzfjw;
import com.google.android.gms.internal.ads.zzfkh;
import com.google.android.gms.internal.ads.zzgax;
import com.google.android.gms.internal.ads.zzgbb;
import com.google.android.gms.internal.ads.zzhec;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * The signal generator (zzcae): for one ad format and request it builds the signal graph (a zzg
 * from zzd, giving a zzh), and when the signals come (zzw) it keeps the query's JSON in the query
 * cache (zzc) under the query's id and hands the query, its JSON and extras to the caller.
 */
public final class zzaa extends zzcad {
    /** Signal requests this process has made. */
    public static volatile int zze;

    private final Context zza;
    private final zzcbt zzb;
    private final zzdtu zzc;
    private final zzc zzd;
    private final zzhec zzf;
    private final Executor zzg;
    private final boolean zzh;
    private final boolean zzi;
    private final AtomicBoolean zzj = new AtomicBoolean();
    private final AtomicInteger zzk = new AtomicInteger();
    private volatile zzdtk zzl;
    private String zzm;

    /**
     * builders gives a new zzg each time (zzciq.zzo). With addCount the extras also tell how many
     * queries came before (key zzy), with addUserAgent the SDK's user agent (key zzA).
     */
    public zzaa(Context context, zzcbt version, zzdtu collector, zzc queryCache, zzhec builders, Executor executor, boolean addCount, boolean addUserAgent) {
        this.zza = context;
        this.zzb = version;
        this.zzc = collector;
        this.zzd = queryCache;
        this.zzf = builders;
        this.zzg = executor;
        this.zzh = addCount;
        this.zzi = addUserAgent;
    }

    @Override
    public final void zze(IObjectWrapper appContext, zzcai adConfig, zzcab callback) throws RemoteException {
        Context context = (Context) ObjectWrapper.unwrap(appContext);
        if (context == null) {
            context = this.zza;
        }
        zze++;
        zzcxp requestInfo = new zzcxp();
        requestInfo.zze(context);
        requestInfo.zzi(new zzfeq(adConfig.zzb, false));
        zzh component = ((zzg) this.zzf.zzb()).zza(requestInfo.zzj()).zzb(new zzae(adConfig.zza)).zzc();
        this.zzl = component.zza();
        zzfjw record = zzfjv.zza(context, 12);
        ListenableFuture signals = component.zzc();
        long startTime = com.google.android.gms.a00ds.internal.zzt.zzB().currentTimeMillis();
        zzgbb.zzr(signals, new zzw(this, zzgbb.zzh(component), adConfig, callback, record, startTime), this.zzg);
    }

    static Context zzc(zzaa generator) {
        return generator.zza;
    }

    static zzcbt zzn(zzaa generator) {
        return generator.zzb;
    }

    static zzdtu zzp(zzaa generator) {
        return generator.zzc;
    }

    static zzdtk zzo(zzaa generator) {
        return generator.zzl;
    }

    static AtomicBoolean zzD(zzaa generator) {
        return generator.zzj;
    }

    static AtomicInteger zzF(zzaa generator) {
        return generator.zzk;
    }

    static boolean zzM(zzaa generator) {
        return generator.zzh;
    }

    static boolean zzN(zzaa generator) {
        return generator.zzi;
    }

    static String zzy(zzaa generator) {
        return "query_count";
    }

    static String zzA(zzaa generator) {
        return "user_agent";
    }

    static String zzz(zzaa generator) {
        return generator.zzm;
    }

    static void zzG(zzaa generator, String userAgent) {
        generator.zzm = userAgent;
    }

    /** Keeps a query's JSON under its id; the count of queries grows with each. */
    static void zzJ(zzaa generator, String queryId, String json, zzdtk params) {
        generator.zzd.zzd(queryId, json, params);
        generator.zzk.incrementAndGet();
    }

    /**
     * The batcher of the signal graph that the future holds, or null while it holds none (not
     * done, failed).
     */
    static zzfkh zzr(ListenableFuture component, zzcai adConfig) {
        if (component == null || !component.isDone()) {
            return null;
        }
        try {
            return ((zzh) component.get()).zzb();
        } catch (Exception e) {
            return null;
        }
    }

    /** The url with the signal (the value that zzs reads from the query's JSON) added. */
    static Uri zzS(Uri uri, String signal) {
        if (TextUtils.isEmpty(signal)) {
            return uri;
        }
        return uri.buildUpon().appendQueryParameter(decrypt_string.decrypt(new int[]{16300, 194, 205, 223}), signal).build();
    }

    /** Code 7: what the parcel asks of the generator is not in the files; nothing is done. */
    @Override
    public final void zzf(zzbun adRequest) {
    }

    @Override
    public final void zzg(List uris, IObjectWrapper appContext, zzbue callback) {
        zzT(uris, appContext, callback);
    }

    @Override
    public final void zzh(List uris, IObjectWrapper appContext, zzbue callback) {
        zzT(uris, appContext, callback);
    }

    /** Code 8: what the wrapped object is for is not in the files; nothing is done. */
    @Override
    public final void zzi(IObjectWrapper iObjectWrapper) {
    }

    /** Code 2: as zzi. */
    @Override
    public final void zzj(IObjectWrapper iObjectWrapper) {
    }

    @Override
    public final void zzk(List uris, IObjectWrapper appContext, zzbue callback) {
        zzT(uris, appContext, callback);
    }

    @Override
    public final void zzl(List uris, IObjectWrapper appContext, zzbue callback) {
        zzT(uris, appContext, callback);
    }

    /**
     * The url lists (the files tell the four calls apart only by code): each url gets the signal
     * (zzs) of one new signal request added (zzp); when the signals fail, zzt makes that null and
     * the urls stay as they are. The callback gets the urls in their order.
     */
    private void zzT(List uris, IObjectWrapper appContext, zzbue callback) {
        Context context = (Context) ObjectWrapper.unwrap(appContext);
        if (context == null) {
            context = this.zza;
        }
        zzcxp requestInfo = new zzcxp();
        requestInfo.zze(context);
        requestInfo.zzi(new zzfeq(new zzm().zza(), false));
        zzh component = ((zzg) this.zzf.zzb()).zza(requestInfo.zzj()).zzb(new zzae(null)).zzc();
        ListenableFuture signals = zzgbb.zzn(component.zzc(), result -> zzgbb.zzh(new JSONObject(((zzam) result).zzb)), this.zzg);
        ListenableFuture signal = zzgbb.zzf(zzgbb.zzm(signals, zzs.zza, this.zzg), Exception.class, zzt.zza, this.zzg);
        ArrayList<ListenableFuture> updated = new ArrayList<>();
        for (Object uri : uris) {
            updated.add(zzgbb.zzm(signal, new zzp(this, (Uri) uri), this.zzg));
        }
        zzgbb.zzr(zzgbb.zzd(updated), new zzgax() {
            @Override
            public final void zza(Throwable cause) {
                try {
                    callback.zzc(cause.getMessage());
                } catch (RemoteException e) {
                    zzcbn.zzh("", e);
                }
            }

            @Override
            public final void zzb(Object result) {
                try {
                    callback.zzb((List) result);
                } catch (RemoteException e) {
                    zzcbn.zzh("", e);
                }
            }
        }, this.zzg);
    }
}
