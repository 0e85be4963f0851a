package com.norrezo.metrica.impl.core;

/**
 * Hands out the service's component of a package and API key, as the service makes and keeps
 * them; each takes the reports its reporters send.
 */
public class Provider2 {

    private final Mapper<KeyValuePair, ModuleComponent> components;

    public Provider2(Mapper<KeyValuePair, ModuleComponent> components) {
        this.components = components;
    }

    /** The component a reporter of its own (not the app's main one) reports to. */
    public DataSource provide(KeyValuePair key) {
        return (DataSource) components.map(key);
    }

    /** The component the app's main reporter reports to. */
    public DataSource getComponent(ComponentId id) {
        return (DataSource) components.map(id);
    }
}
