package com.google.android.exoplayer2.source;

import android.net.Uri;

/**
 * Stand-in for the media player library's media source (not served here): the URI a player
 * plays, and whether it plays once ready.
 */
public class MediaSource {
    private final Uri uri;
    private final boolean playWhenReady;

    public MediaSource(Uri uri, boolean playWhenReady) {
        this.uri = uri;
        this.playWhenReady = playWhenReady;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isPlayWhenReady() {
        return playWhenReady;
    }
}
