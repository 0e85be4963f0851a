package com.norrezo.metrica.impl.core;

/**
 * Puts an environment pair into its map unless the map would grow past the limiter's size; a
 * pair that does not fit is left out and logged.
 */
public class StringMapPutter {

    private final TaggedLogger limiter;

    public StringMapPutter(TaggedLogger limiter) {
        this.limiter = limiter;
    }

    void put(LimitedStringMap map, String key, String value) {
        if (limiter.wouldExceedLimit(map, key, value)) {
            limiter.log(key);
        } else {
            map.put(key, value);
        }
    }
}
