package com.ads.media;

import java.util.Map;

/**
 * Writes a string map as "key=value" pairs joined by a separator.
 */
public final class MapFormatter {
    public static final MapFormatter INSTANCE = new MapFormatter();

    public String format(Map<String, String> map, String separator) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : map.entrySet()) {
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }
}
