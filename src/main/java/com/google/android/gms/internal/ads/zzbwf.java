/*
 * Immutable device snapshot built by zzbwe.zza. Its constructor takes 29 values but keeps 17. The
 * audio, battery, metered, detailed-state and zzC values are dropped. The kept fields are the ones
 * zzbwe's second constructor copies back, plus the network operator, the two network types, the
 * fingerprint and the device string.
 */
package com.google.android.gms.internal.ads;

public final class zzbwf {
    public final boolean zza;
    public final boolean zzb;
    public final String zzc;
    public final String zzd;
    public final boolean zze;
    public final boolean zzf;
    public final boolean zzg;
    public final String zzh;
    public final String zzi;
    public final int zzk;
    public final int zzl;
    public final float zzm;
    public final int zzn;
    public final int zzo;
    public final String zzp;
    public final String zzj;
    public final String zzq;

    /**
     * Package-private, so only classes in this package such as zzbwe build snapshots. The
     * parameters are bound by position only.
     */
    zzbwf(int audioMode, boolean firstUriResolvable, boolean secondUriResolvable, String networkOperator, String country, boolean platformFlag, boolean isLatchsky, boolean isSidewinder, boolean musicActive, boolean speakerphoneOn, String language, String resolvedVersion, String packageVersion, int musicVolume, int activeNetworkType, int networkType, int phoneType, int ringerMode, int ringVolume, float density, int screenWidth, int screenHeight, double batteryLevel, boolean charging, boolean activeNetworkMetered, int detailedState, String fingerprint, boolean contextFlag, String device) {
        this.zza = firstUriResolvable;
        this.zzb = secondUriResolvable;
        this.zzc = networkOperator;
        this.zzd = country;
        this.zze = platformFlag;
        this.zzf = isLatchsky;
        this.zzg = isSidewinder;
        this.zzh = language;
        this.zzi = resolvedVersion;
        this.zzk = activeNetworkType;
        this.zzl = networkType;
        this.zzm = density;
        this.zzn = screenWidth;
        this.zzo = screenHeight;
        this.zzp = fingerprint;
        this.zzj = packageVersion;
        this.zzq = device;
    }
}
