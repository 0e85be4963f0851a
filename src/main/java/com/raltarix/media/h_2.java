package com.raltarix.media;

import android.view.View;

import com.raltarix.commons.core.configs.AdConfig;

/**
 * An ad unit shown full screen: its placement type (0 inline, 1 full screen), data model,
 * viewable ad, config and views; b() closes it, c() tells it the activity is closing, d() whether it
 * is already done with.
 */
public interface h_2 {
    byte getPlacementType();

    boolean d();

    void b();

    void c();

    View getVideoContainerView();

    a_2 getFullScreenEventsListener();

    Object getDataModel();

    yc getViewableAd();

    AdConfig getAdConfig();

    /** The publisher's full-screen events: shown (a with the item), failed (a()), closed (b). */
    interface a_2 {
        void a(j7 item);

        void a();

        void b(j7 item);
    }
}
