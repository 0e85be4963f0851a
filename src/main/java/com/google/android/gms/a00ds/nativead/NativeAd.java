package com.google.android.gms.a00ds.nativead;

import com.google.android.gms.a00ds.ResponseInfo;

/** A native ad: its assets are drawn by the app; loaded through AdLoader. */
public abstract class NativeAd {
    public abstract ResponseInfo getResponseInfo();

    /** Told when a native ad loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
