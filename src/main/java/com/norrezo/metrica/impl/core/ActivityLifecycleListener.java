/*
 * Declares callbacks that receive an activity together with either a boolean state or a duration.
 */
package com.norrezo.metrica.impl.core;

import android.app.Activity;

interface ActivityLifecycleListener extends ActivityEventListener {
    void onActivityState( Activity activity, boolean state);

    void onActivityDuration( Activity activity, long duration);
}
