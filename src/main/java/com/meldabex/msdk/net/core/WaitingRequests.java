package com.meldabex.msdk.net.core;

public class WaitingRequests {
    public WaitingRequests() {}

    public WaitingRequests(com.meldabex.msdk.net.core.CacheDispatcher a0, java.util.concurrent.BlockingQueue<com.meldabex.msdk.net.core.Request2<?>> a1, com.meldabex.msdk.net.core.Delivery a2) {}

    public boolean maybeAddToWaitingRequests(Object a0) {
        return false;
    }
}
