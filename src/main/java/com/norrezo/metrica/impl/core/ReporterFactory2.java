/*
 * Builds a StartupState from three inputs: the registry's current state, the provider's result
 * after initializing it with the context and a new DefaultSettings, and the preferences the caller
 * supplies. Each create call initializes the provider again.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Map;

public class ReporterFactory2 {

    @NonNull
    private final StateManager registry;

    @NonNull
    private final StartupProvider2 provider;

    @NonNull
    private final Context context;

    public ReporterFactory2(@NonNull final StateManager registry,
            @NonNull final StartupProvider2 provider,
            @NonNull final Context context) {
        this.registry = registry;
        this.provider = provider;
        this.context = context;
    }

    @NonNull
    public StartupState create(@NonNull final Map<String, String> preferences) {
        return new StartupState(registry.getState(),
                provider.initializeWith(context, new DefaultSettings()),
                preferences
        );
    }
}
