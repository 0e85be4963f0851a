/*
 * Immutable pair of a string key and a Model value, both set once at construction.
 */
package com.norrezo.metrica.impl.core;

public class TaggedValue {
    public final String key;
    public final Model value;

    public TaggedValue(String authHeader, Model prepared) {
        this.key = authHeader;
        this.value = prepared;
    }
}
