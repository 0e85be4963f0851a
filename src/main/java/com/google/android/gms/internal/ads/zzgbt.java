package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future set by hand (zzc value, zzd failure), made with zze().
 */
public final class zzgbt extends AbstractFuture {
    private zzgbt() {
    }

    public static zzgbt zze() {
        return new zzgbt();
    }

    public final boolean zzc(Object value) {
        return set(value);
    }

    public final boolean zzd(Throwable cause) {
        return setException(cause);
    }
}
