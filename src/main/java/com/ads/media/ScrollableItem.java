package com.ads.media;

/**
 * A web item: whether it is the ad's primary web view, how it renders, whether it scrolls.
 */
public final class ScrollableItem extends BaseItem {
    public boolean isPrimary;
    public String renderMode;
    public boolean scrollable;

    public ScrollableItem(String id, String type) {
        super(id, type);
    }
}
