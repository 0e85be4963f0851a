/*
 * Empty marker interface; it declares no methods, so implementing it adds no obligation.
 */
package com.miterix.sdk.config;

public interface ConfigMarker {
}
