package com.google.android.gms.a00ds.mediation;

import android.view.View;

/** A banner an adapter loaded: the view the SDK puts on screen. */
public interface MediationBannerAd {
    View getView();
}
