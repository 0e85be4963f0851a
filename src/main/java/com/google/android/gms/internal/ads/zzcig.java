/*
 * Single-method interface taking a boolean, an integer and two strings.
 */
package com.google.android.gms.internal.ads;

public interface zzcig {
    void zza(boolean loaded, int errorCode, String message, String url);
}
