/*
 * Static helpers that copy a list or a map into a fresh collection and wrap it read-only; the
 * class is never instantiated.
 */
package com.norrezo.metrica.impl.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * An unmodifiable copy, so later changes of the source do not show.
     */
    public static <T> List<T> unmodifiableCopy(Collection<T> source) {
        return Collections.unmodifiableList(new ArrayList<T>(source));
    }

    public static <K, V> Map<K, V> unmodifiableHashCopy(Map<K, V> source) {
        // A HashMap copy does not keep the source map's iteration order, and a null source throws
        // NullPointerException from the copy constructor.
        return Collections.unmodifiableMap(new HashMap<K, V>(source));
    }
}
