package com.torvotro.miterix.sdk.config.global.features;

/**
 * A feature that holds plain configuration values rather than switching behaviour.
 */
public abstract class FeatureConfig extends Feature {
    protected FeatureConfig(String name) {
        super(name);
    }
}
