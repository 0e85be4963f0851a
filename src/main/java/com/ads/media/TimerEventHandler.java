package com.ads.media;

/**
 * A timer item's end: the controller's timer listener is told, while it has one.
 */
public final class TimerEventHandler {
    public final AdPagerController controller;
    public final TimerItem item;

    public TimerEventHandler(AdPagerController controller, TimerItem item) {
        this.controller = controller;
        this.item = item;
    }

    public void onTimerEnd() {
        AdPagerController.TimerEventListener listener = controller.itemListener;
        if (listener != null) {
            listener.onTimerEvent(item);
        }
    }
}
