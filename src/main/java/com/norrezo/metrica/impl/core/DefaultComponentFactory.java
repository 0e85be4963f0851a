/*
 * Supplies the default components of a CounterFactory: two methods build a ModuleComponentImpl and
 * two build a ServiceConfigProvider of the SERVICE reporter type. Every call creates new objects,
 * reads the current state from the StateManager at that moment, and gives each object a fresh
 * DefaultStateProvider. The module-component builders also wrap the guard taken from the global
 * ServiceLocator in a GuardedPredicate.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.norrezo.metrica.CounterConfiguration;

class DefaultComponentFactory extends CounterFactory {

  @Override
  public ModuleComponent createPrimary(Context context, KeyValuePair encData, Context2.ModuleLoader moduleLoader, StateManager stateManager) {
    return new ModuleComponentImpl(context, stateManager.getState(), encData, moduleLoader, new GuardedPredicate(ServiceLocator.getInstance().getGuard()), new DefaultStateProvider());
  }

  @Override
  public AppListener createSecondary(Context context, KeyValuePair encData, Context2.ModuleLoader moduleLoader, StateManager stateManager) {
    return new ServiceConfigProvider(context, encData, moduleLoader, stateManager.getState(), new DefaultStateProvider(), CounterConfiguration.ReporterType.SERVICE);
  }

  @Override
  public MetricaCore createSecondaryReporter(Context context, KeyValuePair encData, Context2.ModuleLoader moduleLoader, StateManager stateManager) {
    return new ModuleComponentImpl(context, stateManager.getState(), encData, moduleLoader, new GuardedPredicate(ServiceLocator.getInstance().getGuard()), new DefaultStateProvider());
  }

  @Override
  public ServiceConfigProvider createDerivedReporter(Context context, KeyValuePair encData, Context2.ModuleLoader moduleLoader, StateManager stateManager) {
    return new ServiceConfigProvider(context, encData, moduleLoader, stateManager.getState(), new DefaultStateProvider(), CounterConfiguration.ReporterType.SERVICE);
  }
}
