package com.google.android.gms.a00ds.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.a00ds.ResponseInfo;

/** A native ad: its assets are drawn by the app; loaded through AdLoader. */
public abstract class NativeAd {
    public abstract ResponseInfo getResponseInfo();

    public abstract String getHeadline();

    /** Told when a native ad loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** Told of a click the ad has not confirmed yet, or that it was cancelled. */
    public interface UnconfirmedClickListener {
        void onUnconfirmedClickReceived(String assetName);

        void onUnconfirmedClickCancelled();
    }

    /** An image asset. */
    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();

        public abstract double getScale();
    }
}
