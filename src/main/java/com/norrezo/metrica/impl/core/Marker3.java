/*
 * Empty interface that declares no methods or constants.
 */
package com.norrezo.metrica.impl.core;

public interface Marker3 {
}
