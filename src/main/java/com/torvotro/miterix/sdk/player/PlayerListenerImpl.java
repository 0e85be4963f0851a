package com.torvotro.miterix.sdk.player;

import com.miterix.sdk.util.VideoFrameTask;

/**
 * Hears the first-frame task on behalf of a player.
 */
public class PlayerListenerImpl implements VideoFrameTask.Listener {
    public final VideoPlayer player;

    public PlayerListenerImpl(VideoPlayer player) {
        this.player = player;
    }
}
