package com.google.android.gms.a00ds.mediation;

import android.content.Context;

/** A full-screen ad an adapter loaded; the SDK asks it to show (zzbqs). */
public interface MediationInterstitialAd {
    void showAd(Context context);
}
