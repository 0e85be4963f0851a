package com.google.android.gms.internal.ads;

public final class zzb implements zzn {
    /**
     * The only instance, since the constructor is private.
     */
    public static final zzb zza = new zzb();

    private zzb() {}
}
