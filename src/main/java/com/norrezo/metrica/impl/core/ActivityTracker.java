/*
 * Keeps one process-wide RequestConfig2, loaded from PrefsStorage at construction and refreshed
 * from the latest activity reported through ActivityEventDispatcher or, failing that, from the
 * application context. Each refresh asks AdLoadState for a value. The value is stored and
 * persisted through setEventEnvelope only when it is non-null and differs from the current one.
 * onActivity and getState both lock on the instance, so the weak activity reference and the state
 * change together.
 */
package com.norrezo.metrica.impl.core;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

public class ActivityTracker implements ActivityEventDispatcher.ActivityListener{
    /**
     * Volatile, used with the double-checked locking in getInstance, so other threads see the
     * single instance only after it is fully built.
     */
    private static volatile ActivityTracker instance;
    private final Context context;
    private final PrefsStorage settings;
    private final AdLoadState stateResolver;
    private RequestConfig2 state;
    private boolean stateRequested;
    private WeakReference<Activity> activityRef;

    ActivityTracker(Context context, PrefsStorage settings, AdLoadState stateResolver) {
        // Starts empty, so a getState call before any onActivity passes null to refreshState,
        // which then does nothing.
        this.activityRef = new WeakReference(null);
        this.context = context;
        this.settings = settings;
        this.stateResolver = stateResolver;
        this.state = settings.getEventEnvelope();
        this.stateRequested = settings.hasCrashFlag();

        // Registering inside the constructor means onActivity can be called as soon as the
        // instance exists.
        ServiceLocator3.getInstance().getActivityEventDispatcher().registerListener(this);
    }

    public static ActivityTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                if (instance == null) {
                    // Only the context passed by the first caller is kept; contexts from later
                    // callers are ignored.
                    instance = new ActivityTracker(context, new PrefsStorage(MetricaStorageProvider.getInstance(context).getReportStorage()), new AdLoadState());
                }
            }
        }
        return instance;
    }

    /**
     * A null context is a no-op. A null result or one equal to the current state leaves both
     * memory and storage untouched, so a resolver that returns null keeps the stored value.
     */
    private void refreshState(Context context) {
        if (context != null) {
            RequestConfig2 newState = this.stateResolver.a(context);
            if (newState != null && !newState.equals(this.state)) {
                this.state = newState;
                this.settings.setEventEnvelope(this.state);
            }
        }
    }


    /**
     * Tries the last seen activity first. If the state is still null: on API 30+ the context is
     * tried only once, and that is recorded through settings.clearCrashFlag(). The constructor restores
     * the flag from hasCrashFlag(). Below API 30, every call retries.
     */
    public RequestConfig2 getState() {
        synchronized (this) {
            Activity activity = this.activityRef.get();
            refreshState(activity);

            if (this.state == null) {
                if (CommonUtils.isSdkAtLeast(30)) {
                    if (!this.stateRequested) {
                        refreshState(context);
                        this.stateRequested = true;
                        this.settings.clearCrashFlag();
                    }
                } else {
                    refreshState(context);
                }
            }

            return this.state;
        }
    }


    @Override
    public void onActivity(Activity activity) {
        synchronized (this) {
            // Weak, so the tracker does not keep a finished activity alive.
            this.activityRef = new WeakReference(activity);

            // Once a state exists, a new activity only replaces the reference; refreshing from it
            // then happens in getState.
            if (this.state == null) {
                refreshState(activity);
            }
        }
    }
}
