package com.valnezo.mediationsdk.sdk;

/**
 * The common type of the adapters that can free their memory; it declares no methods.
 */
public interface ReleaseMemoryAdapterInterface {
}
