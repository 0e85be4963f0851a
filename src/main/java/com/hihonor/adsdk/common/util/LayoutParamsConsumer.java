package com.hihonor.adsdk.common.util;

/**
 * Changes a view's layout params in place.
 */
public interface LayoutParamsConsumer<T> {
    void apply(T params);
}
