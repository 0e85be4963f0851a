package com.norrezo.metrica.impl.core;

/**
 * A converted message with the count that goes with it (the bytes its converter cut).
 */
public class ConvertedValue<P, T extends CountProvider> {

    public final P proto;
    public final T type;

    public ConvertedValue(P proto, T type) {
        this.proto = proto;
        this.type = type;
    }
}
