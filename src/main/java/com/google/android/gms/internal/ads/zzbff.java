package com.google.android.gms.internal.ads;

/**
 * Setting for the second JavaScript engine (zzbol.zzb): zzb is the address of its script.
 */
public final class zzbff {
    public static final zzbeh zzb = zzbeh.zzc("gads:zzbff.zzb", "");

    private zzbff() {
    }
}
