package com.google.android.gms.internal.ads;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * A loader that precaches one video for its host (zzcdw, held weakly in zzc): zzt loads a URL, zzf
 * cancels. Progress (zzn), completion (zzj) and failure (zzg) go to the host as events on the main
 * thread. A precache message can tune a load (zzs, zzr, zzp, zzq); the file loader (zzcfk) reads
 * the settings.
 */
public abstract class zzcfh {
    protected final Context zza;
    protected final String zzb;
    protected final WeakReference zzc;
    /** Bytes read at once, most bytes kept, ms between progress events, bytes before the cache counts as ready. */
    protected volatile int zzh = 8192;
    protected volatile int zzi = 0;
    protected volatile int zzj = 1000;
    protected volatile int zzk = 0;

    protected zzcfh(zzcdw host) {
        Context context = com.google.android.gms.a00ds.internal.zzt.zzo().zzd();
        this.zza = context;
        this.zzb = (String) zzftu.zzd(host != null ? host.zzbm() : null).zzb("");
        this.zzc = new WeakReference(host);
    }

    public abstract void zzf();

    public final void zzs(int chunkBytes) {
        this.zzh = chunkBytes;
    }

    public final void zzr(int maxBytes) {
        this.zzi = maxBytes;
    }

    public final void zzp(int progressIntervalMs) {
        this.zzj = progressIntervalMs;
    }

    public final void zzq(int readyBytes) {
        this.zzk = readyBytes;
    }

    public abstract boolean zzt(String url);

    private final void zzo(String event, Map<String, String> params) {
        final zzcdw host = (zzcdw) this.zzc.get();
        if (host == null) {
            return;
        }
        params.put("event", event);
        final Map<String, String> copy = new HashMap<>(params);
        zzcbg.zza.post(new Runnable() {
            @Override
            public final void run() {
                host.zzd("onPrecacheEvent", copy);
            }
        });
    }

    protected final void zzg(String url, String key, String errorType, String message) {
        Map<String, String> params = new HashMap<>();
        params.put("src", url);
        params.put("cachedSrc", key);
        params.put("type", errorType);
        if (message != null) {
            params.put("message", message);
        }
        zzo("error", params);
    }

    protected final void zzj(String url, String key, int totalDuration) {
        Map<String, String> params = new HashMap<>();
        params.put("src", url);
        params.put("cachedSrc", key);
        params.put("totalDuration", Integer.toString(totalDuration));
        zzo("complete", params);
    }

    protected final void zzn(String url, String key, int bytesLoaded, int totalBytes, int bufferedDuration,
                             int totalDuration, boolean cacheReady, int playerCount, int loaderCount) {
        Map<String, String> params = new HashMap<>();
        params.put("src", url);
        params.put("cachedSrc", key);
        params.put("bytesLoaded", Integer.toString(bytesLoaded));
        params.put("totalBytes", Integer.toString(totalBytes));
        params.put("bufferedDuration", Integer.toString(bufferedDuration));
        params.put("totalDuration", Integer.toString(totalDuration));
        params.put("cacheReady", cacheReady ? "1" : "0");
        params.put("playerCount", Integer.toString(playerCount));
        params.put("loaderCount", Integer.toString(loaderCount));
        zzo("progress", params);
    }
}
