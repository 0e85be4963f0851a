/*
 * Empty interface with no methods or constants.
 */
package com.norrezo.metrica.impl.core;

public interface ScanListener {
}
