package com.norrezo.metrica.impl.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The clients of one service component (the source BundleEventHandler names ComponentUnit: one
 * class under two names). Each client (ResultReceiverReporter) registers on being made and leaves
 * when it finishes. A client's event first hands the client's arguments it came with (custom
 * startup hosts, clids) to the component's startup state manager, then runs through the client
 * filters for its type; when no filter takes it, it goes on to the component. Each startup config
 * the component's state manager publishes goes, as a startup state (ReporterFactory2), to every
 * registered client, with the params of a client's pending startup data request. The configuration
 * is the component's reporter settings.
 */
public class SessionRegistry implements FilterSource, CommandContext, ResultListener {

    private final ModuleComponent component;
    private final StateManager stateManager;
    private final Context2.ModuleLoader configuration;
    private final KeyedCommandStore<AbstractFilter, SessionRegistry> filters;
    private final List<ResultReceiverReporter> clients = new CopyOnWriteArrayList<ResultReceiverReporter>();
    private RequestBundle pendingRequest;

    public SessionRegistry(ModuleComponent component, StateManager stateManager, Context2.ModuleLoader configuration) {
        this.component = component;
        this.stateManager = stateManager;
        this.configuration = configuration;
        this.filters = new KeyedCommandStore<AbstractFilter, SessionRegistry>(new ClientFilters(this), this);
    }

    public void register(ResultReceiverReporter client) {
        clients.add(client);
    }

    public void unregister(ResultReceiverReporter client) {
        clients.remove(client);
    }

    /** The arguments of the client whose event comes next, merged into the startup request's. */
    public void setOwner(RequestData.Params owner) {
        if (owner != null) {
            stateManager.applyUpdate(owner);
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

    /** A config the component's state manager published: its startup state goes to the clients. */
    public void onConfigUpdated() {
        if (clients.isEmpty()) {
            return;
        }
        java.util.Map<String, String> params;
        synchronized (this) {
            params = pendingRequest == null ? new java.util.HashMap<String, String>() : pendingRequest.getParams();
            pendingRequest = null;
        }
        onResult(new ReporterFactory2(stateManager, ServiceLocator.getInstance().getStartupProvider(),
                stateManager.getContext()).create(params));
    }

    /** A startup state: told to each registered client. */
    @Override
    public void onResult(StartupState state) {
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
