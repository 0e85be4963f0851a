package com.norrezo.metrica.impl.core;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps at most maxItems strings of a list, each cut to maxLength characters; the count is the
 * UTF-8 bytes dropped (the strings left out and the cut tails).
 */
public class CollectionLimiter {
    private final int maxItems;
    private final int maxLength;

    public CollectionLimiter(int maxItems, int maxLength) {
        this.maxItems = maxItems;
        this.maxLength = maxLength;
    }

    public FieldLimitResult<List<String>> limit(List<String> input) {
        if (input == null) {
            return new FieldLimitResult<>(null, () -> 0);
        }
        List<String> kept = new ArrayList<>();
        int cut = 0;
        for (int i = 0; i < input.size(); i++) {
            String value = input.get(i);
            if (i >= maxItems) {
                cut += utf8Length(value);
            } else if (value != null && value.length() > maxLength) {
                kept.add(value.substring(0, maxLength));
                cut += utf8Length(value.substring(maxLength));
            } else {
                kept.add(value);
            }
        }
        final int count = cut;
        return new FieldLimitResult<>(kept, () -> count);
    }

    private static int utf8Length(String value) {
        return value == null ? 0 : value.getBytes(StandardCharsets.UTF_8).length;
    }
}
