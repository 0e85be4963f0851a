package com.google.android.gms.internal.ads;

/**
 * What the preview store (zzdwn) knows of one ad response: when its ad was loaded (zze) and shown
 * (zzf), in milliseconds of the SDK's clock; 0 while not yet.
 */
public final class zzdwb {
    private long zzb;
    private long zzc;

    zzdwb() {
    }

    public final synchronized void zze() {
        this.zzb = com.google.android.gms.a00ds.internal.zzt.zzB().currentTimeMillis();
    }

    public final synchronized void zzf() {
        this.zzc = com.google.android.gms.a00ds.internal.zzt.zzB().currentTimeMillis();
    }

    /** The record as the inspector reads it: load and show times. */
    final synchronized org.json.JSONObject zza() throws org.json.JSONException {
        return new org.json.JSONObject().put("loaded", this.zzb).put("shown", this.zzc);
    }
}
