package com.google.android.gms.internal.ads;

/**
 * The ad configuration a format's request builder is given (zzcrc.zzc, zzdqc.zzc, zzckq).
 */
public final class zzddy {
}
