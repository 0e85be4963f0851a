package com.google.android.gms.internal.ads;

/**
 * The request configuration a format's component holds (zzcxo.zzf).
 */
public abstract class zzfbi {
}
