package com.norrezo.metrica.impl.core;

/**
 * The type of a library report as the request carries it. The request's type holds only -1, 0
 * and 1 (ProtoRequest reads no other value); the files show no other numbering, so those go as
 * they are and any other type goes as -1, which the request leaves out.
 */
class TypeConverter {

    int convert(int type) {
        return type == 0 || type == 1 ? type : -1;
    }
}
