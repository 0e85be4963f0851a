package com.norrezo.metrica.plugins;

/**
 * The public API of a plugin runtime (a cross-platform framework over the library): its errors,
 * reported through the activated library.
 */
public interface YandexMetricaPlugins {

    void reportError(PluginErrorDetails errorDetails, String message);

    void reportError(String identifier, String message, PluginErrorDetails errorDetails);

    void reportUnhandledException(PluginErrorDetails errorDetails);
}
