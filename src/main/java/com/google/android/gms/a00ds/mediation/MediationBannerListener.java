package com.google.android.gms.a00ds.mediation;

import com.google.android.gms.a00ds.AdError;

/** What a legacy banner adapter tells the SDK (zzbqu hands it on to the ad's callback). */
public interface MediationBannerListener {
    void onAdLoaded(MediationBannerAdapter adapter);

    void onAdFailedToLoad(MediationBannerAdapter adapter, AdError error);

    void onAdOpened(MediationBannerAdapter adapter);

    void onAdClosed(MediationBannerAdapter adapter);

    void onAdClicked(MediationBannerAdapter adapter);

    void onAdLeftApplication(MediationBannerAdapter adapter);

    void onAppEvent(MediationBannerAdapter adapter, String name, String data);
}
