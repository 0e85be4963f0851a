package com.google.android.gms.a00ds.mediation;

/** What an adapter reports of a loaded native ad: also its video. */
public interface MediationNativeAdCallback extends MediationAdCallback {
    void onAdLeftApplication();

    void onVideoPlay();

    void onVideoPause();

    void onVideoComplete();
}
