/*
 * Declares one query, isEnabled, reporting whether the implementing object is enabled.
 */
package com.norrezo.metrica.impl.core;

public interface Enableable {

    boolean isEnabled();

}
