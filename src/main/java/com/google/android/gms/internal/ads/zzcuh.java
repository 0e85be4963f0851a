package com.google.android.gms.internal.ads;

/**
 * The request module of a format's sub-component (zzcrd.zza, zzdqd.zze): the context of one ad
 * request.
 */
public final class zzcuh {
}
