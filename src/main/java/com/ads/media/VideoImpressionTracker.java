/*
 * Adds a minimum viewable time on top of an AdTracker's visibility events. The tracker decides
 * when a view passes its percent threshold, and this class times how long the view stays past it.
 * The constructor takes over the tracker's visibility listener. Each change stamps start times,
 * clears them for hidden views, then checks every view; a view past its time is untracked and
 * reported.
 */
package com.ads.media;

import android.os.SystemClock;
import android.view.View;

import com.raltarix.commons.core.configs.AdConfig;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Counts a view's impression once it has stayed viewable (by its tracker) for its minimum time:
 * the listener gets the view and its tag once, and the view is no longer tracked.
 */
public final class VideoImpressionTracker {
    public final AdConfig.ViewabilityConfig config;
    public final AdTracker tracker;
    public final ImpressionListener listener;
    /**
     * Insertion order means views are checked and reported in the order they were added.
     */
    public final Map<View, TrackedVideo> trackedViews = new LinkedHashMap<>();

    public VideoImpressionTracker(AdConfig.ViewabilityConfig config, AdTracker tracker, ImpressionListener listener) {
        this.config = config;
        this.tracker = tracker;
        this.listener = listener;
        // This replaces any visibility listener already set on the tracker.
        tracker.visibilityListener = new AdTracker.VisibilityListener() {
            @Override
            public void onViewsChanged(List<? extends View> visibleViews, List<? extends View> hiddenViews) {
                long now = SystemClock.uptimeMillis();
                for (View v : visibleViews) {
                    TrackedVideo t = trackedViews.get(v);
                    // Only the first visible event starts the clock; later ones keep the earlier
                    // start.
                    if (t != null && t.visibleSince < 0) {
                        t.visibleSince = now;
                    }
                }
                for (View v : hiddenViews) {
                    TrackedVideo t = trackedViews.get(v);
                    if (t != null) {
                        // Hiding resets the clock, so the viewable time must be continuous; e.g.
                        // 600 ms, hidden, then 500 ms never meets a 1000 ms minimum.
                        t.visibleSince = -1;
                    }
                }
                checkImpressions(now);
            }
        };
    }

    public void addView(View view, AdHost tag, int minPercent, int minTimeMs) {
        TrackedVideo t = new TrackedVideo();
        t.tag = tag;
        t.minTimeMs = minTimeMs;
        // Adding the same view again replaces its entry and restarts its timing.
        trackedViews.put(view, t);
        tracker.addView(view, tag, minPercent);
    }

    public void removeView(View view) {
        trackedViews.remove(view);
        tracker.removeView(view);
    }

    public void destroy() {
        trackedViews.clear();
        tracker.destroy();
    }

    /** Reports each view viewable for its minimum time; views still waiting get a check later. */
    public void checkImpressions(long now) {
        boolean waiting = false;
        // Iterating over a copy lets removeView change the map inside the loop.
        for (Map.Entry<View, TrackedVideo> e : new LinkedHashMap<>(trackedViews).entrySet()) {
            TrackedVideo t = e.getValue();
            if (t.visibleSince < 0) {
                continue;
            }
            // E.g. visible since 1000 with a minimum of 1000: at 1800 it waits, and at 2000 it is
            // reported.
            if (now - t.visibleSince >= t.minTimeMs) {
                // Removing before notifying means the view cannot be reported twice.
                removeView(e.getKey());
                listener.onImpression(e.getKey(), t.tag);
            } else {
                waiting = true;
            }
        }
        if (waiting) {
            // The recheck after the tracker's throttle interval reports a still-visible view even
            // when no further visibility event arrives.
            tracker.handler.postDelayed(() -> checkImpressions(SystemClock.uptimeMillis()), tracker.getThrottleMillis());
        }
    }

    public static final class TrackedVideo {
        public Object tag;
        public int minTimeMs;
        public long visibleSince = -1;
    }

    public interface ImpressionListener {
        void onImpression(View view, Object tag);
    }
}
