package com.norrezo.metrica.impl.core;

/**
 * One referrer pair of a report's dimensions.
 */
public class Referrer {

    public final String key;
    public final String value;

    public Referrer(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
