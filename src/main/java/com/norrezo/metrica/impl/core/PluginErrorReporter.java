/*
 * Adapts the plugin error-reporting interface onto an UnhandledErrorReporter. Each of the three
 * calls is forwarded with the same arguments in the same order, and the adapter adds no checks,
 * state or threading of its own.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.plugins.PluginErrorDetails;
import com.norrezo.metrica.plugins.YandexMetricaPlugins;

public final class PluginErrorReporter implements YandexMetricaPlugins {
    /**
     * Set once in the constructor and used by every call.
     */
    private final UnhandledErrorReporter reporter;

    public PluginErrorReporter(UnhandledErrorReporter unhandledErrorReporter) {
        this.reporter = unhandledErrorReporter;
    }

    @Override
    public void reportError(PluginErrorDetails pluginErrorDetails, String message) {
        this.reporter.reportError(pluginErrorDetails, message);
    }

    @Override
    public void reportError(String identifier, String message, PluginErrorDetails pluginErrorDetails) {
        this.reporter.reportError(identifier, message, pluginErrorDetails);
    }

    @Override
    public void reportUnhandledException(PluginErrorDetails pluginErrorDetails) {
        this.reporter.reportUnhandledException(pluginErrorDetails);
    }
}
