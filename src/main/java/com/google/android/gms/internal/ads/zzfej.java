/*
 * Holds one mutable zzfei reference, null until set. zzfel.zzb creates empty instances.
 */
package com.google.android.gms.internal.ads;

public final class zzfej {
    public zzfei zza;
}
