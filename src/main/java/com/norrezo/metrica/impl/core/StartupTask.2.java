package com.norrezo.metrica.impl.core;

import android.content.Context;

import java.util.concurrent.Callable;

class StartupTask implements Callable<Void> {

    final Context context;
    final StartupProvider2 owner;
    final Lifecycle request;

    StartupTask(StartupProvider2 owner, Context context, Lifecycle request) {
        this.owner = owner;
        this.context = context;
        this.request = request;
    }

    @Override
    public Void call() throws Exception {
        FetchResult fetch = this.owner.result;
        this.owner.result = new FetchResult(
                StartupProvider2.mergeResults(owner, StartupProvider2.resolveStartup(owner, context), fetch.getPrimary()),
                StartupProvider2.mergeResults(owner, StartupProvider2.resolveSecondary(owner, context), fetch.getSecondary()),
                StartupProvider2.mergeResults(owner, StartupProvider2.resolveWithConfig(owner, context, request), fetch.getTertiary())
        );
        return null;
    }

}
