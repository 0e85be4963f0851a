package com.ads.media;

/**
 * A countdown item: it runs for its duration, in seconds.
 */
public final class TimerItem extends BaseItem {
    public int duration;

    public TimerItem(String id, String type) {
        super(id, type);
    }
}
