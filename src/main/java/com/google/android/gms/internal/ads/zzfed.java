/*
 * Copies the zzfeb int value at construction time, so later changes to that zzfeb do not reach
 * zza.
 */
package com.google.android.gms.internal.ads;

public final class zzfed {

    public final int zza;

    zzfed(zzfeb configBuilder, zzfec emptyToken) {
        this.zza = zzfeb.zzb(configBuilder);
    }
}
