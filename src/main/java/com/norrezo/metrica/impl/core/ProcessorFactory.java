package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.networktasks.api.NetworkServiceLocator;

public class ProcessorFactory extends BaseFactory {

    public ProcessorFactory(StateManager stateManager) {
        super(stateManager);
    }

    /**
     * Each call creates a new TaskStarter that shares the factory's state manager: each refresh
     * fetches the startup config while it is stale, then starts the component's report task.
     */
    @Override
    public <C extends ServiceMarker> Refreshable create(final C component) {
        final TaskStarter startup = new TaskStarter(stateManager);
        return new Refreshable() {
            @Override
            public void refresh() {
                startup.refresh();
                NetworkServiceLocator.getInstance().getNetworkCore()
                        .startTask(NetworkTaskFactory.createLocationTask((MetricaCore) component));
            }
        };
    }
}
