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

    /** The ad choices asset: its text and images. */
    public abstract static class AdChoicesInfo {
        public abstract CharSequence getText();

        public abstract java.util.List<Image> getImages();
    }

    /** An image asset. */
    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();

        public abstract double getScale();
    }
}
