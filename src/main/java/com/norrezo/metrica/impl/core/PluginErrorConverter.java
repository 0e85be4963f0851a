/*
 * Turns error details reported by a plugin into the report error Model. It passes each detail
 * field, plus the preferences and flag store taken from a ConfigHolder, to
 * ErrorModelBuilder.build.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;

import com.norrezo.metrica.plugins.PluginErrorDetails;

public final class PluginErrorConverter {

    @NonNull
    private final ConfigHolder provider;

    public PluginErrorConverter(@NonNull final ConfigHolder provider) {
        this.provider = provider;
    }

    @NonNull
    public final Model toReportError(@NonNull final PluginErrorDetails error) {
        // The preferences and flag store are read from the holder on every call, not captured at
        // construction.
        return ErrorModelBuilder.build(
            error.getExceptionClass(),
            error.getMessage(),
            error.getStacktrace(),
            error.getPlatform(),
            error.getVirtualMachineVersion(),
            error.getPluginEnvironment(),
            provider.getPrefs(),
            provider.getFlagStore()
        );
    }
}
