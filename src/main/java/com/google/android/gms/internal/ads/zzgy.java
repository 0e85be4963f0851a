/*
 * Collects the settings of an HTTP data source and builds it with zza(); each setter returns the
 * builder so that calls can be chained, and a later call overwrites an earlier one.
 */
package com.google.android.gms.internal.ads;

/**
 * Builds an HTTP data source (zzhd): user agent, timeouts in milliseconds, whether redirects are
 * followed, and a transfer listener.
 */
public final class zzgy {
    private String zza;
    /**
     * Both timeouts default to 8000 ms, the user agent stays null so no User-Agent header is sent,
     * and redirects are not followed unless set.
     */
    private int zzb = 8000;
    private int zzc = 8000;
    private boolean zzd;
    private zzhs zze;

    public final zzgq zza() {
        zzhd source = new zzhd(this.zza, this.zzb, this.zzc, this.zzd);
        if (this.zze != null) {
            source.zzf(this.zze);
        }
        return source;
    }

    public final zzgy zzb(boolean followRedirects) {
        this.zzd = followRedirects;
        return this;
    }

    public final zzgy zzc(int connectTimeoutMillis) {
        this.zzb = connectTimeoutMillis;
        return this;
    }

    public final zzgy zzd(int readTimeoutMillis) {
        this.zzc = readTimeoutMillis;
        return this;
    }

    public final zzgy zze(zzhs listener) {
        this.zze = listener;
        return this;
    }

    public final zzgy zzf(String userAgent) {
        this.zza = userAgent;
        return this;
    }
}
