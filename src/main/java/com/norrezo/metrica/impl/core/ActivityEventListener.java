package com.norrezo.metrica.impl.core;

import android.app.Activity;

import java.util.List;

/**
 * Hears what the view scanner finds in an activity: each scan with its walker and elements, the
 * errors it meets, and whether it should hand the scan on at all.
 */
interface ActivityEventListener {
    void onError(Throwable throwable, ReportSettings2 reportSettings2);

    boolean shouldHandle(ReportSettings reportSettings);

    void onEvent(long id, Activity activity, ViewTreeWalker viewTreeWalker, List<Event2> events,
                 ReportSettings reportSettings, ConfigSource configSource);
}
