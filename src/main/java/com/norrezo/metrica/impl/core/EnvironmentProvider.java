package com.norrezo.metrica.impl.core;

/**
 * How each of the library's databases is built and upgraded.
 */
public interface EnvironmentProvider {
    DatabaseConfig getDefaultConfig();
    DatabaseConfig getSecondaryConfig();
    DatabaseConfig getAuxConfig();
    DatabaseConfig getFallbackConfig();
    DatabaseConfig getComponentConfig();
}
