/*
 * Hands an event to the base store's dispatch along with a handler that calls a filter's accept,
 * passing the output reporter. The dispatch result is returned as is.
 */
package com.norrezo.metrica.impl.core;

public class KeyedCommandStore<T extends AbstractFilter, C extends CommandContext> extends BaseCommandStore<T, C> {
    public KeyedCommandStore(HandlerProvider<T> provider, C context) {
        super(provider, context);
    }

    public boolean accept(final Event event, final ResultReceiverReporter out) {
        // The anonymous handler captures out, which is why that parameter is declared final.
        return dispatch(event, new BaseCommandStore.CommandHandler<T>() {
            @Override
            public boolean handle(T command, Event event) {
                return command.accept(event, out);
            }
        });
    }
}
