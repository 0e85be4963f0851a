/*
 * Provider holding a zzdkw, whose zzb always returns null.
 */
package com.google.android.gms.internal.ads;

public final class zzdkx implements zzhdp {
    private final zzdkw zza;

    public zzdkx(zzdkw holder) {
        this.zza = holder;
    }

    @Override
    public final Object zzb() {
        return null;
    }
}
