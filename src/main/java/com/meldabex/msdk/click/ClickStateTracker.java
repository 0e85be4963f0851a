/*
 * Holds a numeric state, starting at 1, that markFinished sets to 8.
 */
package com.meldabex.msdk.click;

public class ClickStateTracker {
    private int state = 1;

    public void markFinished() {
        state = 8;
    }
}
