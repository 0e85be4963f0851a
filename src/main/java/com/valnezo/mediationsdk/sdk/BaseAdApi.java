package com.valnezo.mediationsdk.sdk;

/**
 * The common type of the ad unit APIs; it declares no methods.
 */
public interface BaseAdApi {
}
