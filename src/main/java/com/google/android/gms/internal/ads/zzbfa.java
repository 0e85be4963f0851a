package com.google.android.gms.internal.ads;

/** The setting that, when positive, overrides the maximum size read from a response payload (zzfdy). */
public final class zzbfa {
    public static final zzbeh zza = zzbeh.zzb("gads:zzbfa:zza", 0L);
}
