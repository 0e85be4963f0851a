package com.google.android.gms.a00ds.initialization;

/**
 * Told once initialization is done.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
