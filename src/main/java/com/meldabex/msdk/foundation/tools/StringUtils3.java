package com.meldabex.msdk.foundation.tools;

import android.net.Uri;

import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * URL-encoding helpers; a null or failing input gives "".
 */
public final class StringUtils3 {
    private StringUtils3() {
    }

    public static String encode(String s) {
        try {
            return s == null ? "" : URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    public static String decode(String s) {
        try {
            return s == null ? "" : URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    /** Trimmed text, "" for null. */
    public static String normalize(String s) {
        return s == null ? "" : s.trim();
    }

    /** The text parsed as a URI and written back, so it is escaped as a URI. */
    public static String toUriString(String s) {
        return s == null ? "" : Uri.parse(s).toString();
    }
}
