package com.torvotro.miterix.sdk.measurement;

import android.webkit.WebView;

import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.AdSession2;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.media.MediaEvents;
import com.miterix.sdk.util.IAlog;

/**
 * The viewability measurement of one ad: its session, and the media events of a video ad.
 */
public class AdMeasurement {

    /**
     * A measurement session over an ad's WebView.
     */
    public interface Session {
        void attach(WebView webView);

        void recordImpression();

        void reportError();
    }

    public AdSession2 adSession;
    public MediaEvents mediaEvents;

    public void complete() {
        if (mediaEvents == null)
            return;
        try {
            mediaEvents.complete();
        } catch (Throwable t) {
            handleError(t);
        }
    }

    public void handleError(Throwable t) {
        IAlog.error("measurement failed", t);
    }
}
