/*
 * Keeps a map from each callback to the events it asked for, guarded by the instance lock. Events
 * reach callbacks only after initialize has registered the adapter with the Application. Platform
 * callbacks enter through dispatch, which picks the matching callbacks under the lock and calls
 * them outside it.
 */
package com.norrezo.metrica.impl.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Watches the application's activities once it is initialized and hands each lifecycle event to
 * the callbacks registered for it.
 */
public class LifecycleRegistry {

    public enum LifecycleEvent {
        CREATED,
        RESUMED,
        PAUSED,
        DESTROYED
    }

    /**
     * What initialize achieved: watching the application, or no application to watch.
     */
    public enum LifecycleRegistration {
        WATCHING,
        NO_APPLICATION
    }

    public interface ActivityCallback {
        void onActivityEvent(Activity activity, LifecycleEvent event);
    }

    /**
     * A callback registered again replaces its event list, because HashMap keys it by the
     * callback's equals.
     */
    private final Map<ActivityCallback, List<LifecycleEvent>> callbacks = new HashMap<>();
    /**
     * Null until initialize first runs; after that it never changes.
     */
    private LifecycleRegistration registration;

    /**
     * Only these four activity callbacks are forwarded; the adapter handles the others.
     */
    private final Application.ActivityLifecycleCallbacks activityCallbacks = new ActivityCallbacksAdapter() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            dispatch(activity, LifecycleEvent.CREATED);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            dispatch(activity, LifecycleEvent.RESUMED);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            dispatch(activity, LifecycleEvent.PAUSED);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            dispatch(activity, LifecycleEvent.DESTROYED);
        }
    };

    /**
     * Registers with the application once; later calls return the first result.
     */
    public synchronized LifecycleRegistration initialize(Context context) {
        if (registration == null) {
            Context app = context.getApplicationContext();
            // When the application context is not an Application, nothing is registered and
            // NO_APPLICATION is kept, so later calls do not try again.
            if (app instanceof Application) {
                ((Application) app).registerActivityLifecycleCallbacks(activityCallbacks);
                registration = LifecycleRegistration.WATCHING;
            } else {
                registration = LifecycleRegistration.NO_APPLICATION;
            }
        }
        return registration;
    }

    public synchronized void registerCallback(ActivityCallback callback, LifecycleEvent... events) {
        // The events are copied into a new list. With no events, the callback is stored but
        // dispatch never calls it.
        callbacks.put(callback, new ArrayList<>(Arrays.asList(events)));
    }

    private void dispatch(Activity activity, LifecycleEvent event) {
        // Callbacks run after the lock is released, so a callback may call registerCallback
        // without blocking other threads or changing the map while it is being iterated.
        List<ActivityCallback> targets = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<ActivityCallback, List<LifecycleEvent>> entry : callbacks.entrySet()) {
                if (entry.getValue().contains(event)) {
                    targets.add(entry.getKey());
                }
            }
        }
        for (ActivityCallback callback : targets) {
            callback.onActivityEvent(activity, event);
        }
    }
}
