package com.google.android.gms.internal.ads;

import java.util.Map;

/**
 * A parsed response: the result and the cache headers it came with, or the failure.
 */
public final class zzang {
    public final Object zza;
    public final Map zzb;
    public final zzanj zzc;

    private zzang(Object result, Map cacheHeaders, zzanj error) {
        this.zza = result;
        this.zzb = cacheHeaders;
        this.zzc = error;
    }

    public static zzang zza(zzanj error) {
        return new zzang(null, null, error);
    }

    public static zzang zzb(Object result, Map cacheHeaders) {
        return new zzang(result, cacheHeaders, null);
    }

    public final boolean zzc() {
        return this.zzc == null;
    }
}
