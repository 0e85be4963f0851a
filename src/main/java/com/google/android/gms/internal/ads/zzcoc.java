/*
 * Interface with one method that maps a zzbwa and an int code to a zzevw.
 */
package com.google.android.gms.internal.ads;

public interface zzcoc {
   zzevw zzq(zzbwa value, int code);
}
