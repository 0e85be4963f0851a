package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Provides a map whose values come from one provider a key; each zzb() asks the providers anew.
 */
public final class zzhdt implements zzhdp {
    private final Map<Object, zzhec> zza;

    zzhdt(Map<Object, zzhec> providers) {
        this.zza = Collections.unmodifiableMap(new LinkedHashMap<>(providers));
    }

    public static zzhds zzc(int capacity) {
        return new zzhds(capacity);
    }

    @Override
    public Map zzb() {
        Map<Object, Object> map = new LinkedHashMap<>(zza.size());
        for (Map.Entry<Object, zzhec> entry : zza.entrySet()) {
            map.put(entry.getKey(), entry.getValue().zzb());
        }
        return Collections.unmodifiableMap(map);
    }
}
