package com.google.android.gms.a00ds.mediation;

import com.google.android.gms.a00ds.AdError;

/**
 * Told by an adapter how its load ended: on success it gives the loaded ad and gets back the
 * callback it reports the ad's events to.
 */
public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    MediationAdCallbackT onSuccess(MediationAdT mediationAd);

    void onFailure(AdError adError);

    void onFailure(String message);
}
