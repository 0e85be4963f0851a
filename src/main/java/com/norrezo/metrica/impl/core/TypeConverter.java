package com.norrezo.metrica.impl.core;

/**
 * The type of a library report as the request carries it. The files show no other numbering for
 * the request than the model's, so the type goes as it is.
 */
class TypeConverter {

    int convert(int type) {
        return type;
    }
}
