/*
 * Callback with no arguments and no result, run through call().
 */
package com.norrezo.metrica.impl.core;

public interface Callback2 {
    void call();
}
