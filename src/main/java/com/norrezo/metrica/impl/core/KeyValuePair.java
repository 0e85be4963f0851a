package com.norrezo.metrica.impl.core;

/**
 * Names one component: the package it serves (the key) and its API key (the value). Its text
 * joins both, so storages cached or named by it stay apart per package and per API key.
 */
public class KeyValuePair {

    private final String key;
    private final String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getPackageName() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return key + "_" + value;
    }
}
