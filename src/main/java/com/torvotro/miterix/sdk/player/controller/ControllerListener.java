package com.torvotro.miterix.sdk.player.controller;

import com.miterix.sdk.util.ClickHandler;
import com.miterix.sdk.util.ClickSource;
import com.miterix.sdk.util.FloatPoint;
import com.torvotro.miterix.sdk.ignite.IgniteState;

/**
 * The host of a video controller (the ad's flow): what the controller tells it and asks of it.
 */
public interface ControllerListener {
    IgniteState getIgniteState();

    void onAdStarted();

    void onProgress(int durationMs, int positionMs);

    void onSkipAvailable();

    void onCompleted();

    void onClosed(boolean byUser);

    void onDismissRequested();

    /**
     * A click on a companion (or the video's own click-through with fromVideo): open the url.
     */
    void onClick(String url, FloatPoint point, ClickSource source, boolean fromVideo);

    /**
     * A click-through from the video, its button or its app info.
     */
    ClickHandler.ClickOutcome onClickThrough(FloatPoint point, ClickSource source);
}
