package com.ads.media;

/**
 * A tracking asset of an item: the event type it belongs to and the url pinged for it.
 */
public final class CreativeAsset {
    public final String type;
    public final String url;

    public CreativeAsset(String type, String url) {
        this.type = type;
        this.url = url;
    }
}
