package com.norrezo.metrica.impl.core;

/**
 * Bytes that were read, with the status they were read with.
 */
public class ProtoModel {

    private final byte[] value;
    private final ReadOptions status;

    public ProtoModel(byte[] value, ReadOptions status) {
        this.value = value;
        this.status = status;
    }

    public byte[] getValue() {
        return value;
    }

    public ReadOptions getStatus() {
        return status;
    }
}
