package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.networktasks.api.ConfigProvider;

/**
 * Gives the one config it was made with.
 */
public class StaticConfigProvider<T> implements ConfigProvider<T> {

    private final T config;

    public StaticConfigProvider(T config) {
        this.config = config;
    }

    @Override
    public T getConfig() {
        return config;
    }
}
