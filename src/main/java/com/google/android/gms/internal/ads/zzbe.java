/*
 * Holds eight private base-36 key strings and exposes zzbb.zza as the public constant zza.
 */
package com.google.android.gms.internal.ads;

public final class zzbe {
    /**
     * Integer.toString(n, 36) gives the plain digit for n below 10, so these eight keys are "0"
     * through "7".
     */
    private static final String zzb = Integer.toString(0, 36);
    private static final String zzc = Integer.toString(1, 36);
    private static final String zzd = Integer.toString(2, 36);
    private static final String zze = Integer.toString(3, 36);
    private static final String zzf = Integer.toString(4, 36);
    private static final String zzg = Integer.toString(5, 36);
    private static final String zzh = Integer.toString(6, 36);
    private static final String zzi = Integer.toString(7, 36);
    public static final zzn zza = zzbb.zza;

    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
