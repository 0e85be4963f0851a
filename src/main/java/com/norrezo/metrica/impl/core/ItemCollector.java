/*
 * Dispatches by appending the dispatcher's current command to the caller's list, one element per
 * call, without clearing the list first.
 */
package com.norrezo.metrica.impl.core;

import java.util.List;

public class ItemCollector extends HandlerDispatcher<BaseCommand> {

    public ItemCollector(CollectorContext immediateDispatcher) {
        super(immediateDispatcher);
    }

    @Override
    public void dispatch(List<BaseCommand> list) {
        list.add(getDispatcher().getCommand());
    }

}
