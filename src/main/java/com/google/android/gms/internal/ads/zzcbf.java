package com.google.android.gms.internal.ads;

/**
 * Takes one message; tells whether it was handled.
 */
public interface zzcbf {
    boolean zza(String message);
}
