package com.norrezo.metrica.impl.ob;

import com.norrezo.metrica.impl.core.FieldLimitResult;

import java.nio.charset.StandardCharsets;

/**
 * Cuts a string to its first maxLength characters; the count is the UTF-8 bytes cut (as
 * CollectionLimiter counts).
 */
public class Xm {
    private final int maxLength;

    public Xm(int maxLength) {
        this.maxLength = maxLength;
    }

    public FieldLimitResult<String> a(String value) {
        if (value == null || value.length() <= maxLength) {
            return new FieldLimitResult<>(value, () -> 0);
        }
        final int cut = value.substring(maxLength).getBytes(StandardCharsets.UTF_8).length;
        return new FieldLimitResult<>(value.substring(0, maxLength), () -> cut);
    }
}
