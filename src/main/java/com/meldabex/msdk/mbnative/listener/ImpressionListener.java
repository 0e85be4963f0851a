package com.meldabex.msdk.mbnative.listener;

/**
 * Hears that a native ad's impression was logged, with the ad's type.
 */
public interface ImpressionListener {
    void onLoggingImpression(int adType);
}
