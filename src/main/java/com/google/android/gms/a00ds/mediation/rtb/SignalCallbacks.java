package com.google.android.gms.a00ds.mediation.rtb;

import com.google.android.gms.a00ds.AdError;

/** Told by a bidding adapter the signals it collected, or why it could not (zzbrz). */
public interface SignalCallbacks {
    void onSuccess(String signals);

    void onFailure(AdError adError);

    void onFailure(String message);
}
