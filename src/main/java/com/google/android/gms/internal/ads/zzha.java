package com.google.android.gms.internal.ads;

import com.google.common.base.Predicate;

/**
 * Accepts a key that is not null (zzhb's keys).
 */
final class zzha implements Predicate<Object> {
    static final zzha zza = new zzha();

    private zzha() {
    }

    @Override
    public boolean apply(Object key) {
        return key != null;
    }
}
