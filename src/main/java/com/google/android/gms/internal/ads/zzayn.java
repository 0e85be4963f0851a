/*
 * Immutable result of a request: the response stream plus three flags and a long taken from the
 * service's reply.
 */
package com.google.android.gms.internal.ads;

import java.io.InputStream;

public final class zzayn {
    private final boolean zzb;
    private final boolean zzc;
    private final long zzd;
    private final boolean zze;
    /**
     * When built by zzayg this is a zzayi, whose close releases the connection, so whoever takes
     * it from zzc must close it.
     */
    private final InputStream zza;

    private zzayn(InputStream inputStream, boolean firstFlag, boolean secondFlag, long longValue, boolean thirdFlag) {
        this.zza = inputStream;
        this.zzb = firstFlag;
        this.zzc = secondFlag;
        this.zzd = longValue;
        this.zze = thirdFlag;
    }

    public static zzayn zzb(InputStream inputStream, boolean firstFlag, boolean secondFlag, long longValue, boolean thirdFlag) {
        return new zzayn(inputStream, firstFlag, secondFlag, longValue, thirdFlag);
    }

    public final long zza() {
        return this.zzd;
    }

    public final InputStream zzc() {
        return this.zza;
    }

    /**
     * Getter names do not follow argument order: zzd returns the first flag, zzf the second and
     * zze the third.
     */
    public final boolean zzd() {
        return this.zzb;
    }

    public final boolean zze() {
        return this.zze;
    }

    public final boolean zzf() {
        return this.zzc;
    }
}
