package com.google.android.gms.a00ds.mediation;

import com.google.android.gms.a00ds.AdError;
import com.google.android.gms.a00ds.formats.NativeCustomTemplateAd;

/** What a legacy native adapter tells the SDK: the loaded ad's mapper or custom template ad. */
public interface MediationNativeListener {
    void onAdLoaded(MediationNativeAdapter adapter, UnifiedNativeAdMapper mapper);

    void onAdLoaded(MediationNativeAdapter adapter, NativeCustomTemplateAd customTemplateAd);

    void onAdFailedToLoad(MediationNativeAdapter adapter, AdError error);

    void onAdOpened(MediationNativeAdapter adapter);

    void onAdClosed(MediationNativeAdapter adapter);

    void onAdClicked(MediationNativeAdapter adapter);

    void onAdImpression(MediationNativeAdapter adapter);

    void onAdLeftApplication(MediationNativeAdapter adapter);
}
