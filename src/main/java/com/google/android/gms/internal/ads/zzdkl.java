/*
 * Abstract zzdkn subtype adding four abstract accessors, for zzdoe, zzdov, zzdpf and zzdpo
 * components.
 */
package com.google.android.gms.internal.ads;

public abstract class zzdkl extends zzdkn {
    public abstract zzdoe zzg();

    public abstract zzdov zzh();

    public abstract zzdpf zzk();

    public abstract zzdpo zzl();
}
