package com.raltarix.media;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad-quality uploads: d holds the listener of each result, by its beacon URL (weakly).
 */
public final class a0 {
    public final Map<String, WeakReference<d0>> d = new ConcurrentHashMap<>();
}
