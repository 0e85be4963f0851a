package com.google.android.gms.a00ds.mediation;

/** A legacy mediation adapter: the SDK passes the ad's lifecycle to it (zzbqs.zzE/zzF/zzo). */
public interface MediationAdapter {
    void onDestroy();

    void onPause();

    void onResume();
}
