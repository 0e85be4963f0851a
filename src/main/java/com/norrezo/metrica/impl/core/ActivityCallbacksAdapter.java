/*
 * Gives the seven ActivityLifecycleCallbacks methods empty bodies, so a subclass overrides only
 * the lifecycle events it needs and ignores the rest.
 */
package com.norrezo.metrica.impl.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * An instance must be registered through Application.registerActivityLifecycleCallbacks before any
 * override is called.
 */
public class ActivityCallbacksAdapter implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(final Activity $activity, final Bundle $savedInstanceState) {
    }

    @Override
    public void onActivityStarted(final Activity $activity) {
    }

    @Override
    public void onActivityResumed(final Activity $activity) {
    }

    @Override
    public void onActivityPaused(final Activity $activity) {
    }

    @Override
    public void onActivityStopped(final Activity $activity) {
    }

    @Override
    public void onActivitySaveInstanceState(final Activity $activity, final Bundle $outState) {
    }

    @Override
    public void onActivityDestroyed(final Activity $activity) {
    }
}
