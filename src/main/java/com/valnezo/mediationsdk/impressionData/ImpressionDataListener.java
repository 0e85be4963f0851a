package com.valnezo.mediationsdk.impressionData;

/**
 * A listener that the impression data manager keeps; it declares no callbacks.
 */
public interface ImpressionDataListener {
}
