package com.raltarix.media;

import android.content.Context;
import android.widget.VideoView;

/**
 * The video player view; its tag is the video asset it plays. i() pauses it on the ad's behalf;
 * its listener (a_2) hears the playback events.
 */
public final class q8 extends VideoView {
    public a_2 a;
    public boolean b;

    public interface a_2 {
        void a(int event);
    }

    public q8(Context context) {
        super(context);
    }

    public void i() {
        b = true;
        pause();
    }

    @Override
    public void start() {
        b = false;
        super.start();
    }
}
