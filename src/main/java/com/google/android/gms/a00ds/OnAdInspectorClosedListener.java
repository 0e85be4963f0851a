package com.google.android.gms.a00ds;

/**
 * Told when the ad inspector closes; the error is null when it closed without one.
 */
public interface OnAdInspectorClosedListener {
    void onAdInspectorClosed(AdInspectorError error);
}
