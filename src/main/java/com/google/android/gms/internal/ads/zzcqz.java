package com.google.android.gms.internal.ads;

/**
 * Extends zzcxo with one accessor, zzc(), returning a zzcyj.
 */
public interface zzcqz extends zzcxo {
   zzcyj zzc();
}
