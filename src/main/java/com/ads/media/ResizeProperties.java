package com.ads.media;

/**
 * How an ad asked to be resized: size and offset in dp, where its close button goes, and whether
 * it may lie partly off screen.
 */
public final class ResizeProperties {
    private final int width;
    private final int height;
    private final int offsetX;
    private final int offsetY;
    private final String closePosition;
    private final boolean allowOffscreen;

    public ResizeProperties(int width, int height, int offsetX, int offsetY, String closePosition, boolean allowOffscreen) {
        this.width = width;
        this.height = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.closePosition = closePosition;
        this.allowOffscreen = allowOffscreen;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public String getClosePosition() {
        return closePosition;
    }

    public boolean getAllowOffscreen() {
        return allowOffscreen;
    }
}
