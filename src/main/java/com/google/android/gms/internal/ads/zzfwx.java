package com.google.android.gms.internal.ads;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** An immutable map (the empty one is zzd(), a copy of a map zzc(map)), in the given order. */
public final class zzfwx extends AbstractMap {
    private static final zzfwx zza = new zzfwx(Collections.emptyMap());
    private final Map zzb;

    private zzfwx(Map entries) {
        this.zzb = entries;
    }

    public static zzfwx zzd() {
        return zza;
    }

    public static zzfwx zzc(Map entries) {
        return entries.isEmpty() ? zza : new zzfwx(Collections.unmodifiableMap(new LinkedHashMap(entries)));
    }

    @Override
    public final Set entrySet() {
        return this.zzb.entrySet();
    }
}
