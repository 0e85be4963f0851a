package com.torvotro.miterix.sdk.player.controller;

import android.media.MediaPlayer;

import com.torvotro.miterix.sdk.player.enums.PlayerState;

/**
 * Where a video's playback stands: its state, the media player while one is held, and whether it
 * may start on its own or be replayed.
 */
public class PlaybackState {
    public PlayerState playerState = PlayerState.Idle;
    public MediaPlayer media;
    public boolean released;
    public boolean autoplay = true;
    public boolean allowReplay = true;

    /**
     * The controller that owns the playback (the one whose view shows it).
     */
    public interface Listener extends PlaybackModel.StateObserver {
    }

    public boolean hasMedia() {
        return media != null && !released;
    }

    /**
     * The position in milliseconds; 0 without media.
     */
    public int getProgress() {
        try {
            return hasMedia() ? media.getCurrentPosition() : 0;
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public void setAutoplay(boolean autoplay) {
        this.autoplay = autoplay;
    }

    public void setAllowReplay(boolean allowReplay) {
        this.allowReplay = allowReplay;
    }
}
