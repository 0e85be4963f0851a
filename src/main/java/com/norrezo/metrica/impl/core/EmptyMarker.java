/*
 * Marker interface with no methods, so implementing it adds no behaviour.
 */
package com.norrezo.metrica.impl.core;

public interface EmptyMarker {
}
