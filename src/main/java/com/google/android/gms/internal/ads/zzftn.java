package com.google.android.gms.internal.ads;

/**
 * A function from one value to another, as a synchronous step of a future chain (zzgbb.zzm).
 */
public interface zzftn<F, T> {
    T apply(F input);
}
