package com.safedk.android.internal.partials;

import android.widget.VideoView;

/**
 * The video calls of one instrumented SDK, each made here on the SDK's behalf.
 */
public class InMobiVideoBridge {

    public static void VideoViewSetVideoPath(VideoView videoView, String path) {
        videoView.setVideoPath(path);
    }
}
