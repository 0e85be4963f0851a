package com.ads.media;

/**
 * A video asset and its media file.
 */
public final class VideoAsset extends NativeAsset {
    private final MediaFile mediaFile;

    public VideoAsset(String url, MediaFile mediaFile) {
        super(url);
        this.mediaFile = mediaFile;
    }

    public MediaFile getMediaFile() {
        return mediaFile;
    }
}
