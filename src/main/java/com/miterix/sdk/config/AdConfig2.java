package com.miterix.sdk.config;

/**
 * The settings an ad unit is shown with.
 */
public interface AdConfig2 {
}
