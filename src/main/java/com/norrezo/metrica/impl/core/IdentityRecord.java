package com.norrezo.metrica.impl.core;

/**
 * An identifier as its provider answered it: the provider's id, the value and the limit flag.
 */
public class IdentityRecord {
    public final String id;
    public final String value;
    public final Boolean flag;

    public IdentityRecord(String id, String value, Boolean flag) {
        this.id = id;
        this.value = value;
        this.flag = flag;
    }
}
