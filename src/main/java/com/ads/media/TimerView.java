/*
 * Counts down once a second on the view's own message queue and updates the text on each tick. The
 * countdown is tied to window attachment, so a detach pauses it with remaining kept and a reattach
 * resumes it.
 */
package com.ads.media;

import android.content.Context;
import android.widget.TextView;

/**
 * A countdown shown as whole seconds; once attached it counts down from its duration and tells its
 * listener at the end.
 */
public final class TimerView extends TextView {
    public final int duration;
    public int remaining;
    public TimerEventHandler listener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining--;
            setText(String.valueOf(Math.max(remaining, 0)));
            if (remaining <= 0) {
                if (listener != null) {
                    listener.onTimerEnd();
                }
                // Returning without reposting ends the chain, so the end is reported once when
                // zero is reached.
                return;
            }
            postDelayed(this, 1000L);
        }
    };

    public TimerView(Context context, int duration) {
        super(context);
        this.duration = duration;
        this.remaining = duration;
        setText(String.valueOf(duration));
    }

    public void setTimerEventsListener(TimerEventHandler listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A timer already at zero, or created with a duration of 0 or less, never starts and never
        // reports an end.
        if (remaining > 0) {
            postDelayed(tick, 1000L);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping the pending tick stops callbacks to a detached view; remaining is left as it
        // is.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
