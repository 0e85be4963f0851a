package com.ads.media;

import java.util.HashMap;
import java.util.Map;

/**
 * A video item: its media (data), the page it belongs to (related), the video to play after it
 * (nextItem, once attached), and extras such as its placement type.
 */
public final class VideoItem extends BaseItem {
    public BaseItem related;
    public BaseItem nextItem;
    public VideoItem next;
    public final Map<String, Object> extras = new HashMap<>();

    public VideoItem(String id, String type) {
        super(id, type);
    }

    public void attachNext(VideoItem item) {
        this.next = item;
    }

    public AdContentProvider getContentProvider() {
        return data instanceof AdContentProvider ? (AdContentProvider) data : null;
    }
}
