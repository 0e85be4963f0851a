package com.google.android.gms.internal.a00ds;

/**
 * Single callback taking no arguments and returning nothing.
 */
public interface zzbfm {
   void zza();
}
