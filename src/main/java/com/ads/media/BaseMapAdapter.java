package com.ads.media;

import com.raltarix.commons.utils.json.Constructor;

/**
 * Reads a JSON map into a map of type T, which constructor builds.
 */
public abstract class BaseMapAdapter<T> {
    public final Constructor constructor;

    public BaseMapAdapter(Constructor constructor) {
        this.constructor = constructor;
    }
}
