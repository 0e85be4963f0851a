/*
 * Listeners registered here see each resumed activity before the reporter attaches it; a pause
 * skips the listeners and goes straight to the reporter's detach.
 */
package com.norrezo.metrica.impl.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a resumed or paused activity to the main reporter; each resumed activity also goes to the
 * registered listeners.
 */
public class ActivityEventDispatcher {

    public interface ActivityListener {
        void onActivity(Activity activity);
    }

    private final List<ActivityListener> listeners = new ArrayList<>();

    public synchronized void registerListener(ActivityListener listener) {
        listeners.add(listener);
    }

    public void dispatchResume(Activity activity, com.norrezo.metrica.impl.core.ActivityListener reporter) {
        List<ActivityListener> targets;
        synchronized (this) {
            // Copying under the lock lets listeners run without holding it, so one that registers
            // another during dispatch neither blocks nor disturbs the loop; a listener added after
            // the copy first hears the next resume.
            targets = new ArrayList<>(listeners);
        }
        for (ActivityListener listener : targets) {
            listener.onActivity(activity);
        }
        reporter.attachActivity(activity);
    }

    public void dispatchPause(Activity activity, com.norrezo.metrica.impl.core.ActivityListener reporter) {
        reporter.detachActivity(activity);
    }
}
