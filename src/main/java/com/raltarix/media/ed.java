package com.raltarix.media;

import android.view.View;

import com.ads.media.AdTracker;

import java.util.List;

/**
 * A visibility tracker: every c() milliseconds it checks its views with the callbacks and tells j
 * which came into view and which left it. d() stops it (through g()).
 */
public class ed extends AdTracker {
    public final c5 k;
    public c_2 j;

    /** Decides whether a view is tracked and whether it is in view. */
    public interface a_2 extends AdTracker.ViewabilityCheck {
    }

    public interface c_2 {
        void a(List<? extends View> becameVisible, List<? extends View> becameInvisible);
    }

    public ed(a_2 callbacks, byte type, c5 listener) {
        super(callbacks, type, null);
        this.k = listener;
        this.visibilityListener = (visible, hidden) -> {
            c_2 changes = this.j;
            if (changes != null) {
                changes.a(visible, hidden);
            }
        };
    }

    /** Milliseconds between two checks. */
    public int c() {
        return DEFAULT_THROTTLE_MS;
    }

    @Override
    public int getThrottleMillis() {
        return c();
    }

    public void d() {
        g();
    }

    /** Stops tracking: its views and pending check are dropped. */
    public void g() {
        destroy();
    }
}
