/*
 * Immutable key, value and version triple that can be passed through Java serialization; no
 * setters exist, and version has no getter.
 */
package com.meldabex.msdk.foundation.entity;

import java.io.Serializable;

public final class LabeledValue implements Serializable{
    private String key;
    private String value;
    private int version;

    public LabeledValue(String key, String value, int version) {
        super();
        this.key = key;
        this.value = value;
        this.version = version;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getKey() {
        return this.key;
    }
}
