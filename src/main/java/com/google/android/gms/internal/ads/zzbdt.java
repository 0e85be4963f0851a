package com.google.android.gms.internal.ads;

/**
 * What zzbdu.zza reports: the "label.delta" list (zza) and, with grouping on, the groups with
 * their wall-clock start (zzb, else null).
 */
public final class zzbdt {
    public final String zza;
    public final String zzb;

    public zzbdt(String timings, String groups) {
        this.zza = timings;
        this.zzb = groups;
    }
}
