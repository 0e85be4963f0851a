package com.norrezo.metrica.impl.core;

public class ProcessorFactory extends BaseFactory {

    public ProcessorFactory(StateManager stateManager) {
        super(stateManager);
    }

    /**
     * Each call creates a new TaskStarter that shares the factory's state manager.
     */
    @Override
    public <C extends ServiceMarker> Refreshable create() {
        return new TaskStarter(stateManager);
    }
}
