package com.valnezo.mediationsdk.impressionData;

/**
 * The common type of the ad unit APIs that report impression data; it declares no methods.
 */
public interface ImpressionDataApi {
}
