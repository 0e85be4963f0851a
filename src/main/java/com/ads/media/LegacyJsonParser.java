/*
 * Plays a GIF through the older Movie API. The constructor decodes the file or throws. start and
 * stop set or clear a start time, and draw picks the frame from the time elapsed since start.
 */
package com.ads.media;

import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;

import java.io.IOException;

/**
 * AnimatedImage for the platforms before ImageDecoder: the GIF file at path decoded as a Movie,
 * drawn at the frame for the time since start().
 */
public final class LegacyJsonParser implements AnimatedImage {
    public final Movie movie;
    public AnimatedImage.Callback callback;
    public boolean autoLoop = true;
    public long startedAt = -1L;

    public LegacyJsonParser(String path) throws IOException {
        this.movie = Movie.decodeFile(path);
        // Movie.decodeFile gives null for a file it cannot decode; throwing here keeps movie
        // non-null for every other method.
        if (this.movie == null) {
            throw new IOException("not a movie: " + path);
        }
    }

    @Override
    public void draw(Canvas canvas, float x, float y) {
        int duration = movie.duration();
        long elapsed = startedAt < 0 ? 0 : SystemClock.uptimeMillis() - startedAt;
        if (duration > 0) {
            // For a 1000 ms movie, 2500 ms elapsed draws time 500 when looping and 1000 when not;
            // a zero duration skips this step, and a stopped image draws time 0.
            elapsed = autoLoop ? elapsed % duration : Math.min(elapsed, duration);
        }
        movie.setTime((int) elapsed);
        movie.draw(canvas, x, y);
    }

    @Override
    public void setAutoLoop(boolean autoLoop) {
        this.autoLoop = autoLoop;
    }

    @Override
    public void setCallback(AnimatedImage.Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getWidth() {
        return movie.width();
    }

    @Override
    public int getHeight() {
        return movie.height();
    }

    @Override
    public void start() {
        startedAt = SystemClock.uptimeMillis();
    }

    @Override
    public void stop() {
        startedAt = -1L;
    }

    @Override
    public boolean isRunning() {
        return startedAt >= 0;
    }
}
