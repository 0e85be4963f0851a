package com.google.android.gms.internal.ads;

public final class zzcw implements zzn {
    /**
     * The only instance, since the constructor is private.
     */
    public static final zzcw zza = new zzcw();

    private zzcw() {}
}
