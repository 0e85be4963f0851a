/*
 * Wraps an IdentifierProvider2 as a Callable, so that loadIdFromProvider can be run through an
 * executor or a FutureTask and its result returned.
 */
package com.norrezo.metrica.impl.core;

import java.util.concurrent.Callable;

class ProviderCallable implements Callable {
    final IdentifierProvider2 provider;

    ProviderCallable(IdentifierProvider2 provider) {
        this.provider = provider;
    }

    @Override
    public Object call() throws Exception {
        return this.provider.loadIdFromProvider();
    }
}
