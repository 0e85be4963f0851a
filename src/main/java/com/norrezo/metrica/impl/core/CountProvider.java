/*
 * Supplies an int count to callers through its single getter.
 */
package com.norrezo.metrica.impl.core;

public interface CountProvider {
    int getCount();
}
