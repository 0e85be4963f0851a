package com.google.android.gms.internal.ads;

/**
 * The app settings the server last sent (zzc, JSON text), when they arrived (zza) and when they
 * were last checked (zzg). zzj tells whether they are due for a refresh.
 */
public final class zzcaq {
    private static final long zza = 3600000L;
    private final String zzb;
    private final long zzc;
    private long zzd;

    public zzcaq(String settings, long receivedAt) {
        this.zzb = settings;
        this.zzc = receivedAt;
        this.zzd = receivedAt;
    }

    public final long zza() {
        return this.zzc;
    }

    public final String zzc() {
        return this.zzb;
    }

    public final synchronized void zzg(long checkedAt) {
        this.zzd = checkedAt;
    }

    /**
     * True when an hour has passed since the settings were last checked.
     */
    public final synchronized boolean zzj() {
        return com.google.android.gms.a00ds.internal.zzt.zzB().currentTimeMillis() - this.zzd > zza;
    }
}
