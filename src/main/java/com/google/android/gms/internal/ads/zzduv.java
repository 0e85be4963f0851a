/*
 * Creates zzduu instances, either around a given zzblb or around one fetched from the held zzhec
 * provider.
 */
package com.google.android.gms.internal.ads;

public final class zzduv implements zzhdp {
    private final zzhec zza;

    public zzduv(zzhec dependencyProvider) {
        this.zza = dependencyProvider;
    }

    public static zzduu zzc(zzblb transport) {
        return new zzduu(transport);
    }

    @Override
    public final zzduu zzb() {
        // The delegate is fetched again on every call and cast to zzblb.
        return new zzduu((zzblb) this.zza.zzb());
    }
}
