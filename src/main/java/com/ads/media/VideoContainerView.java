package com.ads.media;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * The frame of a video item: it holds the player view.
 */
public final class VideoContainerView extends RelativeLayout {
    private final VideoPlayerView videoView;

    public VideoContainerView(Context context) {
        super(context);
        this.videoView = new VideoPlayerView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public VideoPlayerView getVideoView() {
        return videoView;
    }
}
