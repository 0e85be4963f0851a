package com.ads.media;

import android.graphics.Canvas;

/**
 * An animated image that a view draws frame by frame.
 */
public interface AnimatedImage {
    void draw(Canvas canvas, float x, float y);

    void setAutoLoop(boolean autoLoop);

    void setCallback(Callback callback);

    int getWidth();

    int getHeight();

    void start();

    void stop();

    boolean isRunning();

    /** Told by the image as it animates. */
    interface Callback {
    }
}
