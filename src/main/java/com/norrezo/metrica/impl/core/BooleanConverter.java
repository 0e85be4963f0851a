package com.norrezo.metrica.impl.core;

/**
 * True 1, false 0; no flag -1, RequestMapper's number for an absent one.
 */
class BooleanConverter implements ValueConverter {

    @Override
    public int convert(Boolean value) {
        if (value == null) {
            return -1;
        }
        return value ? 1 : 0;
    }
}
