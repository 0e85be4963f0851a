package com.ads.media;

/**
 * A request's error: its state and a message.
 */
public final class CacheKey {
    public final AdState state;
    public final String message;

    public CacheKey(AdState state, String message) {
        this.state = state;
        this.message = message;
    }
}
