package com.norrezo.metrica.impl.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The clients of one service component (the source BundleEventHandler names ComponentUnit: one
 * class under two names). Each client (ResultReceiverReporter) registers on being made and leaves
 * when it finishes. A client's event first sets the registry's configuration to the settings the
 * event came with, then runs through the client filters for its type; when no filter takes it, it
 * goes on to the component. A client's startup data request stays pending until the next startup
 * state, which is then sent to the registered clients.
 */
public class SessionRegistry implements FilterSource, CommandContext, ResultListener {

    private final ModuleComponent component;
    private final KeyedCommandStore<AbstractFilter, SessionRegistry> filters;
    private final List<ResultReceiverReporter> clients = new CopyOnWriteArrayList<ResultReceiverReporter>();
    private volatile Context2.ModuleLoader configuration = new Context2.ModuleLoader();
    private RequestBundle pendingRequest;

    public SessionRegistry(ModuleComponent component) {
        this.component = component;
        this.filters = new KeyedCommandStore<AbstractFilter, SessionRegistry>(new ClientFilters(this), this);
    }

    public void register(ResultReceiverReporter client) {
        clients.add(client);
    }

    public void unregister(ResultReceiverReporter client) {
        clients.remove(client);
    }

    /** The settings of the reporter whose event comes next; none leaves the current ones. */
    public void setOwner(Context2.ModuleLoader owner) {
        if (owner != null) {
            configuration = owner;
        }
    }

    public Context2.ModuleLoader getConfiguration() {
        return configuration;
    }

    public void dispatch(Event event, ResultReceiverReporter client) {
        if (!filters.accept(event, client)) {
            component.handleEvent(event);
        }
    }

    @Override
    public synchronized void updateRequestBundle(RequestBundle requestBundle) {
        if (requestBundle != null) {
            pendingRequest = requestBundle;
        }
    }

    /** A startup state: answers a pending request through each registered client. */
    @Override
    public void onResult(StartupState state) {
        synchronized (this) {
            if (pendingRequest == null) {
                return;
            }
            pendingRequest = null;
        }
        for (ResultReceiverReporter client : clients) {
            client.onResult(state);
        }
    }

    /** The client filters by event type: a startup data request gives its request bundle. */
    static class ClientFilters extends HandlerProvider<AbstractFilter> {

        private final RecordBatch<AbstractFilter> startupDataRequest;
        private final RecordBatch<AbstractFilter> none = new RecordBatch<AbstractFilter>();

        ClientFilters(SessionRegistry registry) {
            startupDataRequest = new RecordBatch<AbstractFilter>().add(new BundleEventHandler(registry));
        }

        @Override
        public RecordBatch<AbstractFilter> createHandler(int type) {
            return type == EventType.STARTUP_DATA_REQUEST.getTypeId() ? startupDataRequest : none;
        }
    }
}
