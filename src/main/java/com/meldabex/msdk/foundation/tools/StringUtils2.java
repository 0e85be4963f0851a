package com.meldabex.msdk.foundation.tools;

import java.io.File;

/**
 * Null-safe string checks.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    /** A path that names an existing file. */
    public static boolean fileExists(String path) {
        return isNotEmpty(path) && new File(path).exists();
    }

    /** A file: URL or a plain path, as opposed to a network URL. */
    public static boolean isLocalUrl(String url) {
        return isNotEmpty(url) && (url.startsWith("file:") || url.startsWith("/"));
    }
}
