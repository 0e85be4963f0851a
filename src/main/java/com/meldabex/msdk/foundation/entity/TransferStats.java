/*
 * Holds two sets of values in one object. The first is a position (x, y), a size (width, height),
 * a duration and a label. The second is an id, fca, fcb, show and click counts and a timestamp.
 * Every field is set and read through its own accessor pair, with no checks and no links between
 * fields, and starts at null or 0.
 */
package com.meldabex.msdk.foundation.entity;

public final class TransferStats {
    private int x;
    private int y;
    private int width;
    private int height;
    /**
     * Stored as a long, unlike the int geometry fields; its unit is not fixed here.
     */
    private long duration;
    private String label;

    public final String getLabel() {
        return this.label;
    }

    public final void setX(int x) {
        this.x = x;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final int getX() {
        return this.x;
    }

    public final void setY(int y) {
        this.y = y;
    }

    public final int getY() {
        return this.y;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final int getHeight() {
        return this.height;
    }

    public final long getDuration() {
        return this.duration;
    }

    // A campaign's frequency record (CampaignDao2): id, caps, counts and start time.
    private String id;
    private int fca;
    private int fcb;
    private int showCount;
    private int clickCount;
    /**
     * Kept separate from duration; the two longs are set through different setters.
     */
    private long timestamp;

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final int getFca() {
        return fca;
    }

    public final void setFca(int fca) {
        this.fca = fca;
    }

    public final int getFcb() {
        return fcb;
    }

    public final void setFcb(int fcb) {
        this.fcb = fcb;
    }

    public final int getShowCount() {
        return showCount;
    }

    public final void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public final int getClickCount() {
        return clickCount;
    }

    /**
     * Stores the value as given, with no check against fca or fcb.
     */
    public final void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
