package com.valnezo.mediationsdk.logger;

/**
 * The common type of the ad unit APIs that log; it declares no methods.
 */
public interface AdLogger {
}
