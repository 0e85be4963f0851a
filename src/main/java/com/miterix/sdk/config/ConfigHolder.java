/*
 * Wraps a single ConfigLoader2 reference fixed at construction.
 */
package com.miterix.sdk.config;

public class ConfigHolder {

    public final ConfigLoader2 loader;

    public ConfigHolder(ConfigLoader2 loader) {
        this.loader = loader;
    }
}
