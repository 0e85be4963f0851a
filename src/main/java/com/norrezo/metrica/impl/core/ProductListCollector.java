/*
 * Adds one command to a shared list: dispatch appends the dispatcher's product list command to the
 * list it receives.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;

import java.util.List;

public class ProductListCollector extends HandlerDispatcher<BaseCommand> {

    public ProductListCollector(@NonNull CollectorContext collectorContext) {
        super(collectorContext);
    }

    @Override
    public void dispatch(@NonNull List<BaseCommand> allItems) {
        // The list must accept additions; an unmodifiable list would throw here.
        allItems.add(getDispatcher().getProductListCommand());
    }
}
