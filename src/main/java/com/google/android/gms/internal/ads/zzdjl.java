package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/** Provider of a native ad's JSON (its asset item zzdko reads it, zzdkr). */
public final class zzdjl implements zzhdp {
    private final JSONObject zza;

    public zzdjl(JSONObject json) {
        this.zza = json;
    }

    public final JSONObject zza() {
        zzhdx.zzb(this.zza);
        return this.zza;
    }

    @Override
    public final Object zzb() {
        return zza();
    }
}
