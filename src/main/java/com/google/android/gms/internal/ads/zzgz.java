package com.google.android.gms.internal.ads;

import com.google.common.base.Predicate;

import java.util.Map;

/**
 * Accepts a map entry whose key is not null (zzhb's entries).
 */
final class zzgz implements Predicate<Map.Entry> {
    static final zzgz zza = new zzgz();

    private zzgz() {
    }

    @Override
    public boolean apply(Map.Entry entry) {
        return entry.getKey() != null;
    }
}
