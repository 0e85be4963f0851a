package com.google.android.gms.a00ds.mediation;

import com.google.android.gms.a00ds.AdError;

/** What an adapter reports of a loaded app-open ad. */
public interface MediationAppOpenAdCallback extends MediationAdCallback {
    void onAdFailedToShow(AdError adError);
}
