/*
 * Two mutable public strings with no logic. zzfen.zzb creates empty instances.
 */
package com.google.android.gms.internal.ads;

public final class zzfei {
    public String zza;
    public String zzb;
}
