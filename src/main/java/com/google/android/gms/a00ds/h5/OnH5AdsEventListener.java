package com.google.android.gms.a00ds.h5;

/**
 * Told of each event of an H5 ad, as its text.
 */
public interface OnH5AdsEventListener {
    void onH5AdsEvent(String event);
}
