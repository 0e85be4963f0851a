/*
 * Adds a pre-draw hook on the activity's root view to AdTracker, so each frame the window draws
 * requests a check; scheduleCheck merges these requests with the timed ones, and destroy removes
 * the hook before the base cleanup.
 */
package com.ads.media;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * A tracker for views in an activity: besides the timed checks, each draw of the activity's
 * window schedules one.
 */
public final class ActivityAdTracker extends AdTracker {
    public final WeakReference<Activity> activityRef;
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        scheduleCheck();
        return true;
    };
    private View root;

    public ActivityAdTracker(ViewabilityCheck check, Activity activity, byte type, AdEventListener eventListener) {
        super(check, type, eventListener);
        this.activityRef = new WeakReference<>(activity);
        // Without a window no hook is added and root stays null, so only the timed checks run.
        if (activity.getWindow() != null) {
            this.root = activity.getWindow().getDecorView().getRootView();
            this.root.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }

    @Override
    public void destroy() {
        // A view tree observer that is no longer alive throws on use, so the hook is only removed
        // while it is alive.
        if (root != null && root.getViewTreeObserver().isAlive()) {
            root.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        root = null;
        super.destroy();
    }
}
