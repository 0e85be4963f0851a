package com.ads.media;

import java.util.ArrayList;
import java.util.List;

/**
 * A container item: its child items (itemCount of them are shown) and the time its first video
 * started (0 until then).
 */
public class PageContainerAsset extends BaseItem {
    public final List<BaseItem> items = new ArrayList<>();
    public int itemCount;
    public long startTime;

    public PageContainerAsset(String id, String type) {
        super(id, type);
    }
}
