/*
 * Holds five dependencies for a module as public final fields. The create() factory takes the
 * service dependencies and settings from a module source and passes through the task, trimmer and
 * identity provider. The context helper is accepted but not stored.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

class ModuleDependencies {
    @NonNull
    public final ServiceDependencies storage;
    @NonNull
    public final ServiceSettings sessionSource;
    @NonNull
    public final ProviderDelegate identityProvider;
    @NonNull
    public final StartupTask locationProvider;
    @NonNull
    public final CacheTrimmer reporter;

    /**
     * The parameter names differ from the field names: facade becomes storage, sessionsProvider
     * becomes sessionSource, and appIdentityProvider becomes identityProvider.
     */
    ModuleDependencies(@NonNull ServiceDependencies facade,
                       @NonNull ServiceSettings sessionsProvider,
                       @Nullable ContextHelper appContext,
                       @NonNull ProviderDelegate appIdentityProvider,
                       @NonNull StartupTask locationProvider,
                       @NonNull CacheTrimmer reporter) {
        this.storage = facade;
        this.identityProvider = appIdentityProvider;
        this.locationProvider = locationProvider;
        this.reporter = reporter;
        this.sessionSource = sessionsProvider;
    }

    @NonNull
    static ModuleDependencies create(@NonNull ModuleSource chainFactory,
                                     @NonNull StartupTask locationProvider,
                                     @NonNull CacheTrimmer reporter,
                                     @NonNull ContextHelper appContext,
                                     @NonNull ProviderDelegate appIdentityProvider) {
        // The argument order must follow the constructor: the source's dependencies and settings
        // come first, then the context, identity provider, task and trimmer.
        return new ModuleDependencies(
                chainFactory.dependencies,
                chainFactory.settings,
                appContext,
                appIdentityProvider,
                locationProvider,
                reporter
        );
    }
}
