package com.norrezo.metrica.impl.core;

/**
 * Runs an event through the handlers the provider gives for its type, in order, until one says
 * the event is done.
 */
public abstract class BaseCommandStore<T, C> {

    private final HandlerProvider<T> provider;
    private final C context;

    public interface CommandHandler<T> {
        boolean handle(T command, Event event);
    }

    public BaseCommandStore(HandlerProvider<T> provider, C context) {
        this.provider = provider;
        this.context = context;
    }

    /**
     * True when a handler took the event; the handlers after it do not see it.
     */
    protected boolean dispatch(Event event, CommandHandler<T> handler) {
        for (T command : provider.createHandler(event.getType()).getHandlers()) {
            if (handler.handle(command, event)) {
                return true;
            }
        }
        return false;
    }
}
