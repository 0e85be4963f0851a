/*
 * The player reports its raw status codes, player events with three extra ints, codes with text,
 * arbitrary objects and its VideoViewState through these callbacks.
 */
package com.meldabex.msdk.video.signal;

import com.meldabex.msdk.video.module.MBridgeVideoView;

/**
 * Receives the player's status, events and state changes.
 */
public interface VideoSignalListener {
    void logStatus(int nStatus);

    void logPlayerEvent(int event, int extra1, int extra2, int extra3);

    void logCodeAndText(int code, String text);

    void logPlayerState(MBridgeVideoView.VideoViewState state);

    void logObject(Object object);
}

