package com.google.android.gms.internal.ads;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One event of the ad lifecycle (named at zzb), with its values; zzf/zzg/zzh add what the ad
 * response item, the response payload and the request tell of it. zzfje logs it.
 */
public final class zzfjd {
    private final Map<String, String> zza = new LinkedHashMap<>();

    private zzfjd(String name) {
        this.zza.put("action", name);
    }

    public static zzfjd zzb(String name) {
        return new zzfjd(name);
    }

    public final zzfjd zza(String key, String value) {
        this.zza.put(key, value);
        return this;
    }

    /** The response item's request id and format. */
    public final zzfjd zzf(zzfdu item) {
        if (item != null) {
            if (!TextUtils.isEmpty(item.zzx)) {
                this.zza.put("rid", item.zzx);
            }
            if (!TextUtils.isEmpty(item.zzao)) {
                this.zza.put("format", item.zzao);
            }
        }
        return this;
    }

    /** The response payload's title. */
    public final zzfjd zzg(zzfdy payload) {
        if (payload != null && !TextUtils.isEmpty(payload.zzb)) {
            this.zza.put("slot", payload.zzb);
        }
        return this;
    }

    public final Map<String, String> zzj() {
        return new LinkedHashMap<>(this.zza);
    }
}
