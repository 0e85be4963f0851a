/*
 * Exposes one accessor that returns a ModelProviderFactory as configuration.
 */
package com.norrezo.metrica.impl.core;

public interface ConfigProvider2 {

    ModelProviderFactory getConfig();
}
