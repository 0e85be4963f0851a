package com.google.android.gms.internal.ads;

/**
 * Marker type of a few single-instance classes (zzbb, zzbp, zzcy, zzdl).
 */
public interface zzn {
}
