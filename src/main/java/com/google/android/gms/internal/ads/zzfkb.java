/*
 * Creates a new zzfkh on every zzb call, wrapping the zzfkk that zzhec supplies.
 */
package com.google.android.gms.internal.ads;

public final class zzfkb implements zzhdp {

    private final zzhec zza;

    public zzfkb(zzhec dependencyProvider) {
        this.zza = dependencyProvider;
    }

    @Override
    public final Object zzb() {
        return new zzfkh((zzfkk) this.zza.zzb());
    }
}
