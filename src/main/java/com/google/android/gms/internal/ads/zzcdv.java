package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Settings of a precache load, read from the JSON that the ad sends (unknown or missing keys keep
 * the defaults): buffer size in bytes (zzc), connect and read timeouts in milliseconds (zzd, zzf),
 * whether the load goes through the cache (zzj); the loader is picked by the number of live
 * loaders: below zzh the file loader (zzcfq), below zzb the streaming loader (zzcfn); zzl makes an
 * earlier load of the same host block only a load of the same address.
 */
public final class zzcdv {
    public final int zzc;
    public final int zzd;
    public final int zzf;
    public final boolean zzj;
    public final int zzb;
    public final int zzh;
    public final boolean zzl;

    public zzcdv(String json) {
        JSONObject settings;
        try {
            settings = json == null ? new JSONObject() : new JSONObject(json);
        } catch (JSONException e) {
            settings = new JSONObject();
        }
        this.zzc = settings.optInt("bufferSize", 16 * 1024 * 1024);
        this.zzd = settings.optInt("connectTimeoutMs", 10000);
        this.zzf = settings.optInt("readTimeoutMs", 10000);
        this.zzj = settings.optBoolean("useCache", false);
        this.zzh = settings.optInt("fileLoaderLimit", 1);
        this.zzb = settings.optInt("loaderLimit", 4);
        this.zzl = settings.optBoolean("blockSameUrlOnly", false);
    }
}
