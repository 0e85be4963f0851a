package com.meldabex.msdk.foundation.tools;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The encoding of the SDK's stored keys and config payloads: URL-safe Base64 of the UTF-8 text,
 * without padding or line breaks. decode gives "" for text that is not such an encoding.
 */
public final class UrlHelper {
    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

    private UrlHelper() {
    }

    public static String encode(String s) {
        if (s == null) {
            return "";
        }
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), FLAGS);
    }

    public static String decode(String s) {
        if (s == null || s.isEmpty()) {
            return "";
        }
        try {
            return new String(Base64.decode(s, FLAGS), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
