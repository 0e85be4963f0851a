package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The outcomes of one request's ad response items, under the request's tag: an item ends as
 * chosen (zze), failed with its error (zzf) or answered (zzg), with its latency.
 */
public final class zzega {
    private final String zza;
    private final Map<zzfdu, Object[]> zzb = new LinkedHashMap<>();

    public zzega(String tag) {
        this.zza = tag;
    }

    public final synchronized void zze(zzfdu item) {
        this.zzb.put(item, new Object[]{"chosen", 0L, null});
    }

    public final synchronized void zzf(zzfdu item, long latency, com.google.android.gms.a00ds.internal.client.zze error) {
        this.zzb.put(item, new Object[]{"failed", latency, error});
    }

    public final synchronized void zzg(zzfdu item, long latency, com.google.android.gms.a00ds.internal.client.zze error) {
        this.zzb.put(item, new Object[]{"answered", latency, error});
    }

    /** The outcome of an item: "chosen", "failed" or "answered", or null when it has none. */
    public final synchronized String zza(zzfdu item) {
        Object[] outcome = this.zzb.get(item);
        return outcome == null ? null : (String) outcome[0];
    }
}
