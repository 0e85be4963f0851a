package com.google.android.gms.a00ds.rewarded;

/**
 * Told when an ad's metadata changed.
 */
public interface OnAdMetadataChangedListener {
    void onAdMetadataChanged();
}
