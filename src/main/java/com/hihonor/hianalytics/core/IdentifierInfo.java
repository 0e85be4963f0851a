package com.hihonor.hianalytics.core;

/** An identifier of a report header: its kind and value. */
public class IdentifierInfo {
    private final IdentifierType type;
    private final String value;

    public IdentifierInfo(IdentifierType type, String value) {
        this.type = type;
        this.value = value;
    }

    public IdentifierType getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
