package com.torvotro.miterix.sdk.player;

import android.graphics.Bitmap;
import android.view.Surface;
import com.miterix.sdk.util.VideoFrameTask;

/**
 * A video ad's player: here, what the first-frame task needs of it (the task it started, the
 * surface the frame goes to, and the frame shown until playback starts).
 */
public class VideoPlayer {
    public VideoFrameTask frameTask;
    public Surface frameRenderer;
    public Bitmap frame;

    public void showFrame(Bitmap bitmap) {
        this.frame = bitmap;
    }
}
