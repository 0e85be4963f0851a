/*
 * Exposes the zzcxr's Bundle: zza returns it typed, and zzb returns it as Object for zzhdp. Both
 * read the same stored value on every call.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class zzcxu implements zzhdp {
    private final zzcxr zza;

    public zzcxu(zzcxr requestParams) {
        this.zza = requestParams;
    }

    public final Bundle zza() {
        return zza.zzb();
    }

    @Override
    public final Object zzb() {
        return zza.zzb();
    }
}
