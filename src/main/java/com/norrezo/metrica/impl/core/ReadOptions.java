package com.norrezo.metrica.impl.core;

/**
 * The status of a read value: its type and a description (null for none).
 */
public class ReadOptions {

    private final StatusType type;
    private final String description;

    public ReadOptions(StatusType type, String description) {
        this.type = type;
        this.description = description;
    }

    public StatusType getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }
}
