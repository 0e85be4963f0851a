/*
 * Describes one timed span: a name, the stage zzb whose start begins the span, and the stage zzc
 * whose completion ends it. zzdts keys its span table by zzc and looks up start times by zzb.
 */
package com.google.android.gms.internal.ads;

final class zzdtr {
    private final String zza;
    private final zzfio zzb;
    private final zzfio zzc;

    zzdtr(String name, zzfio primaryKey, zzfio secondaryKey) {
        this.zza = name;
        this.zzb = primaryKey;
        this.zzc = secondaryKey;
    }

    static zzfio zza(zzdtr config) {
        return config.zzc;
    }

    static zzfio zzb(zzdtr config) {
        return config.zzb;
    }

    static String zzc(zzdtr config) {
        return config.zza;
    }
}
