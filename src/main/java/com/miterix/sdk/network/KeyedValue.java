/*
 * Mutable pair of a string key and a typed value, both set by the constructor.
 */
package com.miterix.sdk.network;

public class KeyedValue<T> {
    public String key;
    public T value;

    public KeyedValue(String key, T value, String extra) {
        this.key = key;
        this.value = value;
    }
}
