package com.norrezo.metrica.impl.core;

/**
 * Hands out the service's component of a package and API key, as the service makes and keeps
 * them; each takes the reports its reporters send.
 */
public class Provider2 {

    private final Mapper<KeyValuePair, ModuleComponent> components;
    private final Mapper<KeyValuePair, SessionRegistry> clients;

    public Provider2(Mapper<KeyValuePair, ModuleComponent> components, Mapper<KeyValuePair, SessionRegistry> clients) {
        this.components = components;
        this.clients = clients;
    }

    /** The clients' registry of the component a client's service session reports to. */
    public SessionRegistry getRegistry(KeyValuePair key) {
        return clients.map(key);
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
