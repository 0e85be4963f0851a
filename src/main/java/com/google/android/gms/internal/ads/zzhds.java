package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the entries of a map provider: a key and the provider of its value.
 */
public final class zzhds {
    private final LinkedHashMap<Object, zzhec> zza;

    zzhds(int capacity) {
        this.zza = new LinkedHashMap<>(capacity);
    }

    public final zzhds zzb(Object key, zzhec provider) {
        if (key == null || provider == null) {
            throw new NullPointerException();
        }
        zza.put(key, provider);
        return this;
    }

    public final zzhdt zzc() {
        return new zzhdt(zza);
    }

}
