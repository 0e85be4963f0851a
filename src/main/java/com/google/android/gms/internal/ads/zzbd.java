/*
 * Holds two instances created from zzfwx.zzd() and zzfwu.zzl(). The no-argument constructor is
 * private and deprecated, so instances are built through the zzbc constructor.
 */
package com.google.android.gms.internal.ads;

public final class zzbd {
    private final zzfwx zza = zzfwx.zzd();
    private final zzfwu zzb = zzfwu.zzl();

    @Deprecated
    private zzbd() {
    }

    zzbd(zzbc token) {
    }
}
