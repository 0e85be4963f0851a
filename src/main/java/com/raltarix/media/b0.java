package com.raltarix.media;

import com.ads.media.AdQualityTracker;
import com.raltarix.adquality.models.AdQualityResult;

/**
 * The pending ad-quality results: a(result) drops one that is done with.
 */
public final class b0 {
    private static final b0 instance = new b0();

    public static final class a_6 {
        public static b0 b() {
            return instance;
        }
    }

    public void a(AdQualityResult result) {
        AdQualityTracker.INSTANCE.getMonitor().pending.remove(result);
    }
}
