/*
 * Callbacks for a countdown: remaining time on each tick, then one final finish call.
 */
package com.meldabex.msdk.video.dynview.countdown;

public interface CountdownListener {
    void onFinish();

    void onTick(long millisUntilFinished);
}
