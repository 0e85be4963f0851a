package com.google.android.gms.internal.ads;

/**
 * The media metadata that a metadata entry (zzca.zza) adds its values to.
 */
public final class zzbw {
}
