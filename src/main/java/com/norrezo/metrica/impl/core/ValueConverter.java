package com.norrezo.metrica.impl.core;

/**
 * Turns a flag into the number RequestMapper sends.
 */
interface ValueConverter {

    int convert(Boolean value);
}
