package com.torvotro.miterix.sdk.player.enums;

/**
 * The states a video ad's playback goes through.
 */
public enum PlayerState {
    Idle, Preparing, Prepared, Start_in_progress, Buffering, Playing, Paused, Seeking, Completed, Skipped, Error
}
