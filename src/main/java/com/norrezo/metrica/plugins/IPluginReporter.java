package com.norrezo.metrica.plugins;

/**
 * Reports the errors of a plugin runtime.
 */
public interface IPluginReporter {
    void reportUnhandledException(PluginErrorDetails errorDetails);

    void reportError(PluginErrorDetails errorDetails, String message);

    void reportError(String identifier, String message, PluginErrorDetails errorDetails);
}
