package com.google.android.gms.internal.a00ds;

/**
 * Single-method interface that produces a zzevw from a zzbwa and an int code.
 */
public interface zzcoc {
   zzevw zzq(zzbwa value, int code);
}
