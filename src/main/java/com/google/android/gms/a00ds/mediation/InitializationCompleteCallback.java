package com.google.android.gms.a00ds.mediation;

/** Told by an adapter how its initialization ended (zzbqm hands it on to zzbme). */
public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String message);
}
