/*
 * Checks run on a main-thread handler, and scheduleCheck keeps at most one check pending. addView,
 * subclass hooks and each check that leaves views tracked all ask for the next check, so checking
 * stops once no views remain or destroy is called. The listener hears only about changes: views
 * whose visibility differs from their last recorded state.
 */
package com.ads.media;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Watches views for visibility: every throttle interval while views are tracked, each view is
 * checked against its minimum visible percent, and the listener gets the views that became
 * visible and those that became hidden since the last check.
 */
public abstract class AdTracker {
    public static final int DEFAULT_THROTTLE_MS = 100;
    public final ViewabilityCheck check;
    public final byte type;
    public final AdEventListener eventListener;
    /**
     * Insertion order is kept, so views come in the visible and hidden lists in the order they
     * were first added.
     */
    public final Map<View, TrackedView> trackedViews = new LinkedHashMap<>();
    public VisibilityListener visibilityListener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean scheduled;
    public boolean destroyed;
    private final Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            scheduled = false;
            checkViews();
        }
    };

    public AdTracker(ViewabilityCheck check, byte type, AdEventListener eventListener) {
        this.check = check;
        this.type = type;
        this.eventListener = eventListener;
    }

    /** Milliseconds between two checks. */
    public int getThrottleMillis() {
        return DEFAULT_THROTTLE_MS;
    }

    public void addView(View view, AdHost tag, int minPercent) {
        TrackedView tracked = trackedViews.get(view);
        // Adding a view again updates only its tag and threshold and keeps its visibility state,
        // so it is not reported as visible a second time.
        if (tracked == null) {
            tracked = new TrackedView();
            trackedViews.put(view, tracked);
        }
        tracked.tag = tag;
        tracked.minPercent = minPercent;
        scheduleCheck();
    }

    public void removeView(View view) {
        // A check that is already posted still runs; with no views left, that check schedules no
        // next one.
        trackedViews.remove(view);
    }

    public void destroy() {
        destroyed = true;
        trackedViews.clear();
        // Cancels the pending check; destroyed also blocks every later scheduleCheck, so a
        // destroyed tracker cannot be restarted.
        handler.removeCallbacks(checkTask);
        visibilityListener = null;
    }

    public final void scheduleCheck() {
        // Merges requests: for example, ten calls within one 100 ms window post a single check;
        // checkTask clears the flag just before it checks.
        if (scheduled || destroyed) {
            return;
        }
        scheduled = true;
        handler.postDelayed(checkTask, getThrottleMillis());
    }

    /** One check of every tracked view; schedules the next while views remain. */
    public void checkViews() {
        List<View> visible = new ArrayList<>();
        List<View> hidden = new ArrayList<>();
        // Iterates over a copy, so a change to the map during the checks does not break the loop.
        for (Map.Entry<View, TrackedView> e : new ArrayList<>(trackedViews.entrySet())) {
            View view = e.getKey();
            TrackedView tracked = e.getValue();
            if (!check.shouldTrack(view, view, tracked.minPercent)) {
                continue;
            }
            boolean now = check.isViewable(view, view, tracked.minPercent, tracked.tag);
            // New views start as not visible, so a view shows up in the hidden list only after it
            // has been reported visible.
            if (now != tracked.visible) {
                tracked.visible = now;
                (now ? visible : hidden).add(view);
            }
        }
        VisibilityListener listener = visibilityListener;
        // The listener is called only when at least one view changed.
        if (listener != null && (!visible.isEmpty() || !hidden.isEmpty())) {
            listener.onViewsChanged(visible, hidden);
        }
        if (!trackedViews.isEmpty()) {
            scheduleCheck();
        }
    }

    public static final class TrackedView {
        public Object tag;
        public int minPercent;
        public boolean visible;
    }

    /** Decides whether a view is tracked and whether it is viewable. */
    public interface ViewabilityCheck {
        boolean shouldTrack(View view, View container, int threshold);

        boolean isViewable(View view, View container, int threshold, Object tag);
    }

    public interface VisibilityListener {
        void onViewsChanged(List<? extends View> visibleViews, List<? extends View> hiddenViews);
    }
}
