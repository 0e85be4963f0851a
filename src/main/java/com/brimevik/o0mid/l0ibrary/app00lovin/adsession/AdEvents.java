package com.brimevik.o0mid.l0ibrary.app00lovin.adsession;

import com.brimevik.o0mid.l0ibrary.app00lovin.utils.g_2;

/**
 * The ad events that the app's own code sends for a session whose impression it owns.
 */
public final class AdEvents {
    private final AdSession2 adSession;

    private AdEvents(AdSession2 adSession) {
        this.adSession = adSession;
    }

    /**
     * Throws IllegalStateException when the impression belongs to the ad's script.
     */
    public static AdEvents createAdEvents(AdSession2 adSession) {
        g_2.a(adSession, "ad session");
        if (!adSession.getAdSessionConfiguration().isNativeImpressionOwner()) {
            throw new IllegalStateException("impression is not owned by native code");
        }
        return new AdEvents(adSession);
    }

    /**
     * Only a running session takes an impression: IllegalStateException before start or after
     * finish.
     */
    public void impressionOccurred() {
        checkRunning(adSession);
        adSession.getAdSessionStatePublisher().publishImpression();
    }

    public void loaded() {
        checkRunning(adSession);
        adSession.getAdSessionStatePublisher().publishLoaded();
    }

    private static void checkRunning(AdSession2 adSession) {
        if (!adSession.isStarted() || adSession.isFinished()) {
            throw new IllegalStateException("ad session is not running");
        }
    }
}
