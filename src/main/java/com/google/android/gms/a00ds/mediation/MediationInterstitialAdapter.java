package com.google.android.gms.a00ds.mediation;

import android.content.Context;
import android.os.Bundle;

/** A legacy adapter that loads interstitials and shows the one it loaded. */
public interface MediationInterstitialAdapter extends MediationAdapter {
    void requestInterstitialAd(Context context, MediationInterstitialListener listener, Bundle serverParameters, MediationAdRequest mediationAdRequest, Bundle mediationExtras);

    void showInterstitial();
}
