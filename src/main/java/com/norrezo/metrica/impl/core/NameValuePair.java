/*
 * Pair of a name and a value string, both fixed once in the constructor.
 */
package com.norrezo.metrica.impl.core;

public class NameValuePair {

    private final String name;

    private final String value;

    public NameValuePair(final String name, final String value) {
        this.name = name;
        this.value = value;
    }
}
