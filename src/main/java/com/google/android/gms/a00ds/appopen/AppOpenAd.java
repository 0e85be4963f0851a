package com.google.android.gms.a00ds.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.a00ds.AdLoadCallback;
import com.google.android.gms.a00ds.AdRequest;
import com.google.android.gms.a00ds.FullScreenContentCallback;
import com.google.android.gms.a00ds.ResponseInfo;
import com.google.android.gms.internal.ads.zzaxr;

/**
 * An app-open ad: load (zzaxr) asks the ad server through the SDK's client; the loaded ad
 * (zzaxc) shows over an activity and tells its FullScreenContentCallback what happens.
 */
public abstract class AppOpenAd {
    /** Orientation values of load. */
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;
    public static final int APP_OPEN_AD_ORIENTATION_LANDSCAPE = 2;

    public static void load(Context context, String adUnitId, AdRequest adRequest, int orientation,
                            AppOpenAdLoadCallback loadCallback) {
        if (context == null || adUnitId == null || adRequest == null || loadCallback == null) {
            throw new IllegalArgumentException("Context, ad unit id, request and callback must not be null.");
        }
        new zzaxr(context, adUnitId, adRequest.zza, orientation, loadCallback).zza();
    }

    public abstract ResponseInfo getResponseInfo();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    /** Told whether an app-open ad loaded. */
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
