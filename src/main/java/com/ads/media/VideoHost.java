package com.ads.media;

/**
 * An ad host that takes the player view of its video items.
 */
public interface VideoHost {
    void bindVideo(VideoItem item, VideoPlayerView view);
}
