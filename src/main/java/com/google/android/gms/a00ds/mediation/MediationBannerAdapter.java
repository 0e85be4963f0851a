package com.google.android.gms.a00ds.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.a00ds.AdSize;

/** A legacy adapter that loads banners: it tells the listener of the load and gives its view. */
public interface MediationBannerAdapter extends MediationAdapter {
    void requestBannerAd(Context context, MediationBannerListener listener, Bundle serverParameters, AdSize adSize, MediationAdRequest mediationAdRequest, Bundle mediationExtras);

    View getBannerView();
}
