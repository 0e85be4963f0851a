/*
 * Turns one string into another string.
 */
package com.norrezo.metrica.impl.core;

public interface StringTransformer {

    String transform(String model);

}
