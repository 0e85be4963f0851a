package com.google.android.gms.a00ds;

/**
 * Told of what an ad earned.
 */
public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
