package com.ads.media;

/**
 * Pings a video item's quartile assets ("q1" to "q4") as playback reaches them.
 */
public final class QuartileListener implements VideoPlayerView.QuartileCompletedListener {
    public final AdPagerController controller;
    public final VideoItem item;

    public QuartileListener(AdPagerController controller, VideoItem item) {
        this.controller = controller;
        this.item = item;
    }

    @Override
    public void onQuartileCompleted(int quartile) {
        item.track("q" + quartile, controller.adSettings.buildParams(item), null, controller.eventTracker);
    }
}
