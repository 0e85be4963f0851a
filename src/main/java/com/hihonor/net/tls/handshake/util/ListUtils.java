package com.hihonor.net.tls.handshake.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Lists that later writes to their source do not reach and that cannot be changed.
 */
public final class ListUtils {
    private ListUtils() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }

    public static <T> List<T> copyOf(List<? extends T> list) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
    }
}
