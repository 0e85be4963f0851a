package com.google.android.gms.internal.ads;

/** A value of the repeated enum field of zzbay (its number, zza). */
public interface zzazn extends zzgwp {
}
