/*
 * Four values are updated by the lifecycle callbacks and read back through getters, and nothing
 * here enforces an order of calls. Detaching clears both attached and the play state, which goes
 * back to 0, while pause and resume change only resumed.
 */
package com.meldabex.msdk.video.signal.impl;

import android.content.res.Configuration;

/**
 * The life of an ad's page as its view sees it: attached, detached, resumed, paused, rotated, and
 * its play state.
 */
public abstract class BaseSignal {
    private int playState;
    private boolean attached;
    private boolean resumed;
    /**
     * Stays 0 until the first non-null configuration arrives; a null configuration keeps the
     * previous value.
     */
    private int orientation;

    public void onAttached() {
        attached = true;
    }

    public void onDetached() {
        attached = false;
        playState = 0;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onConfigurationChanged(Configuration configuration) {
        if (configuration != null) {
            orientation = configuration.orientation;
        }
    }

    public void setPlayState(int playState) {
        this.playState = playState;
    }

    public int getPlayState() {
        return playState;
    }

    public boolean isAttached() {
        return attached;
    }

    public boolean isResumed() {
        return resumed;
    }

    public int getOrientation() {
        return orientation;
    }
}
