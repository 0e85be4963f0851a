/*
 * Lazily created singleton whose track method does nothing with the context and string passed to
 * it.
 */
package com.meldabex.msdk.cache.tracking;

public class ClickTracker {
    public static final String TAG = "tag";
    public static com.meldabex.msdk.cache.tracking.ClickTracker instance;

    /**
     * Built on the first call; later calls return that same object.
     */
    public static com.meldabex.msdk.cache.tracking.ClickTracker getInstance() {
        if (instance == null) {
            instance = new ClickTracker();
        }
        return instance;
    }

    public void track(android.content.Context a0, java.lang.String a1) {
    }
}
