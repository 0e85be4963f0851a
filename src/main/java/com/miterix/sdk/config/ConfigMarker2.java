/*
 * Declares a marker interface with no methods for types to implement.
 */
package com.miterix.sdk.config;

public interface ConfigMarker2 {
}
