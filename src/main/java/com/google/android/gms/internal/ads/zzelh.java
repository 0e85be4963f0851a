package com.google.android.gms.internal.ads;

/**
 * What the app-open (zzcri) and rewarded (zzdqi) components make over a request's stage runner
 * (zzfiu) and executor, with a value of zzelb and the format's own part (zzego for app-open,
 * zzekg for rewarded). No member of it is named in the files, so it only keeps them.
 */
public final class zzelh {
    private final zzfiu zza;
    private final zzgbl zzb;
    private final Object zzc;
    private final Object zzd;

    public zzelh(zzfiu stages, zzgbl executor, Object value, Object formatPart) {
        this.zza = stages;
        this.zzb = executor;
        this.zzc = value;
        this.zzd = formatPart;
    }
}
