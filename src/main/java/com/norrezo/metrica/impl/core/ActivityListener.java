/*
 * Declares the callbacks a component receives when an activity is attached or detached, and for
 * events, state and configuration changes and messages. These sit on top of the reporter,
 * location-statistics and extended-reporter contracts it extends.
 */
package com.norrezo.metrica.impl.core;

import android.app.Activity;

public interface ActivityListener extends ReporterApi, LocationStatisticsController, ExtendedReporter {

    void attachActivity(Activity activity);

    void onEvent(ReportEvent event);

    void onStateChanged(ResultCallback callback, boolean state);

    void onConfigChanged(LifecycleRegistry.LifecycleRegistration registration);

    void onMessage(String message);

    void onMessageWithFlag(String message, boolean flag);

    void detachActivity(Activity activity);
}
