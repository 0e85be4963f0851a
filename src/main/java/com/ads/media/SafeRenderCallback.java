/*
 * Handles a player error for one video item: the codes and item id are logged when the controller
 * has a tracker, and the item's error assets are pinged with parameters built from the
 * controller's settings either way.
 */
package com.ads.media;

/**
 * A video item's media error: logged and its "error" assets pinged; rendering goes on.
 */
public final class SafeRenderCallback implements VideoPlayerView.MediaErrorListener {
    public final AdPagerController controller;
    public final VideoItem item;

    public SafeRenderCallback(AdPagerController controller, VideoItem item) {
        this.controller = controller;
        this.item = item;
    }

    @Override
    public void onMediaError(int what, int extra) {
        if (controller.eventTracker != null) {
            controller.eventTracker.logError(controller.logTag, "media error " + what + "/" + extra + " in " + item.id);
        }
        item.track("error", controller.adSettings.buildParams(item), null, controller.eventTracker);
    }
}
