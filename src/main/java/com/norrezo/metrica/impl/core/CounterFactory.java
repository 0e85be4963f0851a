package com.norrezo.metrica.impl.core;

import android.content.Context;

/**
 * Makes the service's components of one package and API key, each from its StateManager's
 * current startup config: the main reporter's, a service reporter's, a reporter's of its own and
 * a derived one.
 */
abstract class CounterFactory {

    public abstract ModuleComponent createPrimary(Context context, KeyValuePair encData,
                                                  Context2.ModuleLoader moduleLoader, StateManager stateManager);

    public abstract AppListener createSecondary(Context context, KeyValuePair encData,
                                                Context2.ModuleLoader moduleLoader, StateManager stateManager);

    public abstract MetricaCore createSecondaryReporter(Context context, KeyValuePair encData,
                                                       Context2.ModuleLoader moduleLoader, StateManager stateManager);

    public abstract ServiceConfigProvider createDerivedReporter(Context context, KeyValuePair encData,
                                                                Context2.ModuleLoader moduleLoader, StateManager stateManager);
}
