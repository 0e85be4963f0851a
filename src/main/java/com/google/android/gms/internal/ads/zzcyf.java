package com.google.android.gms.internal.ads;

/** Hears an ad's clicks. */
public interface zzcyf {
    void onAdClicked();
}
