package com.norrezo.metrica.identifiers.impl;

/**
 * Outcome of one identifier fetch; its value is the status string put into the result bundle.
 */
public enum ClientInfo {
    SUCCESS("OK"),
    UNAVAILABLE("UNAVAILABLE"),
    ERROR("ERROR");

    private final String value;

    ClientInfo(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
