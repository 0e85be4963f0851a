package com.google.android.gms.a00ds;

/**
 * Told when an ad was muted.
 */
public interface MuteThisAdListener {
    void onAdMuted();
}
