/*
 * Sends app info that passes a filter to a listener and then runs a follow-up callback. Rejected
 * info triggers neither call.
 */
package com.norrezo.metrica.impl.core;

/**
 * Passes accepted app info to the listener and then runs the follow-up action.
 */
public class ReportDispatcher2 {
    private final AppInfoFilter filter;
    private final AppInfoRegistry.Listener listener;
    private final ActionCallback flusher;

    public ReportDispatcher2(final AppInfoFilter filter, final AppInfoRegistry.Listener listener,
                             final ActionCallback flusher) {
        this.filter = filter;
        this.listener = listener;
        this.flusher = flusher;
    }

    public void dispatch(final AppInfo pack) {
        if (filter.accept(pack)) {
            listener.onAppInfo(pack);
            // The callback runs after the listener returns, once for each accepted pack.
            flusher.run();
        }
    }
}
