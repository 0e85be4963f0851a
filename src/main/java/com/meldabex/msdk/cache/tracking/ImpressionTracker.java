package com.meldabex.msdk.cache.tracking;

public class ImpressionTracker {
    public static com.meldabex.msdk.cache.tracking.ImpressionTracker instance;

    public static com.meldabex.msdk.cache.tracking.ImpressionTracker getInstance() {
        if (instance == null) {
            instance = new ImpressionTracker();
        }
        return instance;
    }

    public void track(android.content.Context a0, java.lang.String a1) {
    }

    /** The measurement service script that creative pages carry ahead of their markup (none before it is fetched). */
    public String getInjectedContent() {
        return com.meldabex.msdk.MBridgeConstans.OMID_JS_SERVICE_CONTENT;
    }
}
