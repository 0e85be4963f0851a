package com.google.android.gms.internal.ads;

/**
 * Provides the native ad's media content (zzdjt) for the ad its provider (zzdld) hands on; zzdki
 * wraps it in the replaceable holder zzdkh. Each call makes a new one.
 */
public final class zzdju implements zzhdp {
    private final zzhec zza;

    public zzdju(zzhec nativeAdProvider) {
        this.zza = nativeAdProvider;
    }

    @Override
    public final zzdjt zzb() {
        return new zzdjt(((zzdld) this.zza).zza());
    }
}
