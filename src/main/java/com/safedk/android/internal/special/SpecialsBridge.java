package com.safedk.android.internal.special;

import com.meldabex.msdk.video.module.MBridgeVideoView;
import com.raltarix.a00ds.AdMetaInfo;
import com.raltarix.a00ds.InMobiInterstitial;
import com.raltarix.a00ds.listeners.InterstitialAdEventListener;

/**
 * Calls on an instrumented SDK's own types, each made here on the SDK's behalf.
 */
public class SpecialsBridge {

    public static void MBridgeVideoView_videoOperate(MBridgeVideoView videoView, int operation) {
        videoView.videoOperate(operation);
    }

    public static void inmobiOnInterstitialAdDisplayed(InterstitialAdEventListener listener, InMobiInterstitial ad, AdMetaInfo info) {
        listener.onAdDisplayed(ad, info);
    }
}
