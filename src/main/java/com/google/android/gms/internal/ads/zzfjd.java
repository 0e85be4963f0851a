package com.google.android.gms.internal.ads;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One event of the ad lifecycle (named at zzb), with its values; zzf/zzg/zzh add what the ad
 * response item, the response payload and the request tell of it. zzfje logs it.
 */
public final class zzfjd {
    private final Map<String, String> zza = new LinkedHashMap<>();
    private final Map<String, Long> zzb = new HashMap<>();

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

    /**
     * The response's first item and its payload (zzf, zzg); for an app-open item (type 6) also
     * whether the ad config holds zzm, as the request trace zzdtk writes it.
     */
    public final zzfjd zzh(zzfeh response, zzcba config) {
        zzfdu item = response.zzb.zza.isEmpty() ? null : (zzfdu) response.zzb.zza.get(0);
        zzf(item);
        zzg(response.zzb.zzb);
        if (item != null && item.zzb == 6 && config != null) {
            this.zza.put(com.common.decrypt_string.decrypt(new int[]{58651, 122, 104}), config.zzm()
                    ? com.common.decrypt_string.decrypt(new int[]{42083, 82}) : com.common.decrypt_string.decrypt(new int[]{22571, 27}));
        }
        return this;
    }

    /** The two request signals that the request trace zzdtk copies (zzdtk.zzc), when present. */
    public final zzfjd zzi(android.os.Bundle signals) {
        String key1 = com.common.decrypt_string.decrypt(new int[]{38650, 153, 148, 142});
        if (signals.containsKey(key1)) {
            this.zza.put(com.common.decrypt_string.decrypt(new int[]{5971, 61, 54, 39, 36, 60, 33, 56, 12, 48, 60, 50, 33, 32, 54}), Integer.toString(signals.getInt(key1)));
        }
        String key2 = com.common.decrypt_string.decrypt(new int[]{26570, 173, 164, 190});
        if (signals.containsKey(key2)) {
            this.zza.put(com.common.decrypt_string.decrypt(new int[]{49060, 202, 193, 208, 211, 203, 214, 207, 251, 194, 205, 202, 193}), Integer.toString(signals.getInt(key2)));
        }
        return this;
    }

    /** Starts the span named (a request stage, zzecz): its start time is kept for zze. */
    public final zzfjd zzd(String name) {
        this.zzb.put(name, Long.valueOf(com.google.android.gms.a00ds.internal.zzt.zzB().elapsedRealtime()));
        return this;
    }

    /**
     * Ends the span named with its status, written as the status followed by the milliseconds
     * since zzd (as zzdts writes its timings); the status alone when the span was never started.
     */
    public final zzfjd zze(String name, String status) {
        Long start = this.zzb.get(name);
        String value = status;
        if (start != null) {
            long elapsed = com.google.android.gms.a00ds.internal.zzt.zzB().elapsedRealtime() - start.longValue();
            value = status.concat(Long.toString(elapsed));
        }
        this.zza.put(name, value);
        return this;
    }

    public final Map<String, String> zzj() {
        return new LinkedHashMap<>(this.zza);
    }
}
