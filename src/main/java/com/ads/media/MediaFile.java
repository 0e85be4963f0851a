package com.ads.media;

/**
 * A video's media file: where it is played from.
 */
public final class MediaFile implements AdContentProvider {
    public final String location;

    public MediaFile(String location) {
        this.location = location;
    }

    @Override
    public String getAdId() {
        return location;
    }
}
