package com.google.android.gms.a00ds.nativead;

import java.util.List;

/** A native ad of a custom format: its id and its named assets. */
public interface NativeCustomFormatAd {
    String getCustomFormatId();

    List<String> getAvailableAssetNames();

    NativeAd.Image getImage(String assetName);

    /** Told when a custom-format ad loaded. */
    interface OnCustomFormatAdLoadedListener {
        void onCustomFormatAdLoaded(NativeCustomFormatAd ad);
    }

    /** Told of a click on one of its assets. */
    interface OnCustomClickListener {
        void onCustomClick(NativeCustomFormatAd ad, String assetName);
    }
}
