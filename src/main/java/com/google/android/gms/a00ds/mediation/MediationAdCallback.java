package com.google.android.gms.a00ds.mediation;

/** What an adapter reports of a loaded ad (zzbsc hands it on to the ad's callback). */
public interface MediationAdCallback {
    void reportAdClicked();

    void reportAdImpression();

    void onAdOpened();

    void onAdClosed();
}
