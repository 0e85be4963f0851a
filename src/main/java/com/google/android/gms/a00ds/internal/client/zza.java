package com.google.android.gms.a00ds.internal.client;

/**
 * Has exactly one abstract method, so a lambda or method reference can implement it.
 */
public interface zza {
    void onAdClicked();
}
