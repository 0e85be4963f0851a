package com.google.android.gms.a00ds.mediation;

import android.content.Context;
import android.os.Bundle;

/** A legacy adapter that loads native ads: the listener gets the ad's mapper. */
public interface MediationNativeAdapter extends MediationAdapter {
    void requestNativeAd(Context context, MediationNativeListener listener, Bundle serverParameters, NativeMediationAdRequest nativeMediationAdRequest, Bundle mediationExtras);
}
