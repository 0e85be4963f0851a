/*
 * Turns a video player's playback events into tracking pings on one video item, using the owning
 * controller's params and event tracker.
 */
package com.ads.media;

/**
 * Pings a video item's playback assets ("start", "pause", "complete").
 */
public final class ActionHandler implements VideoPlayerView.PlaybackEventListener {
    public final AdPagerController controller;
    public final VideoItem item;

    public ActionHandler(AdPagerController controller, VideoItem item) {
        this.controller = controller;
        this.item = item;
    }

    @Override
    public void onPlaybackEvent(int event) {
        // Any event other than started or paused is reported as "complete".
        String type = event == VideoPlayerView.EVENT_STARTED ? "start" : event == VideoPlayerView.EVENT_PAUSED ? "pause" : "complete";
        item.track(type, controller.adSettings.buildParams(item), null, controller.eventTracker);
    }
}
