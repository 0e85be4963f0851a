package com.norrezo.metrica.impl.core;

/**
 * Hands the referrer answer on to the deferred listeners.
 */
class ListenerProxy implements ReportHandler.Listener {

    private final DeferredListeners target;

    ListenerProxy(DeferredListeners target) {
        this.target = target;
    }

    @Override
    public void onAppInfo(AppInfo result) {
        target.onAppInfo(result);
    }
}
