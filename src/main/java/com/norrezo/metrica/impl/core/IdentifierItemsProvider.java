/*
 * Adds the dispatcher's three identifier commands to a list the caller supplies, always in this
 * order: identifiers, identifiers update, identifiers request.
 */
package com.norrezo.metrica.impl.core;

import java.util.List;

@Deprecated
public class IdentifierItemsProvider extends HandlerDispatcher<BaseCommand> {
    public IdentifierItemsProvider(CollectorContext context) {
        super(context);
    }

    @Override
    public void dispatch(List<BaseCommand> list) {
        // The list must be mutable, because add is called on it three times.
        list.add(getDispatcher().getIdentifiersCommand());
        list.add(getDispatcher().getIdentifiersUpdateCommand());
        list.add(getDispatcher().getIdentifiersRequestCommand());
    }
}
