package com.norrezo.metrica.impl.core;

import android.app.Activity;

import java.util.List;

/**
 * Runs a view scan of an activity after a delay and hands it to the listeners that want it
 * (ActivityEventListener: shouldHandle with the settings, then onEvent or onError). The scan
 * reads scanSettings (ContentViewInitializer's settings). Type only: its owner hands it in to
 * ActivityResolver, and no file shows on which thread or with which lookups it scans.
 */
interface ActivityTracker2 {

    void dispatch(Activity activity, long delayMillis, ReportSettings settings, ReportSettings2 scanSettings,
                  List<? extends ActivityEventListener> listeners);
}
