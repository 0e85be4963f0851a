package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.networktasks.api.CacheControlHttpsConnectionPerformer;

import java.util.List;

/**
 * The outcome of one StartupController fetch: a new body is parsed and stored with its ETag and
 * the time; "not modified" only confirms the stored items; an error leaves the stored state as it
 * is.
 */
class StartupCallback implements CacheControlHttpsConnectionPerformer.Client {
    private final StartupController controller;
    private final StartupState2 state;
    private final StartupRequest2 request;

    StartupCallback(StartupController controller, StartupState2 state, StartupRequest2 request) {
        this.controller = controller;
        this.state = state;
        this.request = request;
    }

    @Override
    public String getOldETag() {
        return state.label;
    }

    @Override
    public void onResponse(String eTag, byte[] body) {
        List<StartupItem> items = controller.parser.parse(body);
        request.updateState(new StartupState2(items, eTag, controller.timeProvider.currentTimeMillis(), true, true));
    }

    @Override
    public void onNotModified() {
        request.markReady();
    }

    @Override
    public void onError() {
    }
}
