package com.google.android.gms.internal.ads;

/**
 * The event listeners of a loaded app-open ad (zzcra.zzg).
 */
public abstract class zzdhv {
}
