package com.meldabex.msdk.foundation.entity;

/**
 * Mutable holder for position, size, duration and a label. Negative sizes or durations are stored
 * as given, and unset fields read as 0 or null.
 */
public final class TransferStats {
    private int x;
    private int y;
    private int width;
    private int height;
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
}
