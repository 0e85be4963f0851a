package com.google.android.gms.a00ds.mediation;

/** What an adapter reports of a loaded banner. */
public interface MediationBannerAdCallback extends MediationAdCallback {
    void onAdLeftApplication();
}
