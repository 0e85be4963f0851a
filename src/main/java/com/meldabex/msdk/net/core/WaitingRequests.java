package com.meldabex.msdk.net.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

/**
 * Requests for a cache key that is already on its way to the network wait here, and get that
 * request's answer (or go to the network in its place when it got none).
 */
public class WaitingRequests {
    private final Map<String, List<Request2<?>>> waiting = new HashMap<>();
    private final CacheDispatcher cacheDispatcher;
    private final BlockingQueue<Request2<?>> networkQueue;
    private final Delivery delivery;

    public WaitingRequests(CacheDispatcher cacheDispatcher, BlockingQueue<Request2<?>> networkQueue, Delivery delivery) {
        this.cacheDispatcher = cacheDispatcher;
        this.networkQueue = networkQueue;
        this.delivery = delivery;
    }

    /** True when the request was parked behind one in flight; false when it goes to the network itself. */
    public synchronized boolean maybeAddToWaitingRequests(Request2<?> request) {
        String key = request.getCacheKey();
        if (!waiting.containsKey(key)) {
            waiting.put(key, null);
            request.setWaitingRequests(this);
            return false;
        }
        List<Request2<?>> list = waiting.get(key);
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(request);
        waiting.put(key, list);
        return true;
    }

    /** The request in flight has finished: the next waiting one goes to the network in its turn. */
    public synchronized void onNoUsableResponseReceived(Request2<?> request) {
        String key = request.getCacheKey();
        List<Request2<?>> list = waiting.remove(key);
        if (list != null && !list.isEmpty()) {
            Request2<?> next = list.remove(0);
            waiting.put(key, list);
            next.setWaitingRequests(this);
            try {
                networkQueue.put(next);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                cacheDispatcher.quit();
            }
        }
    }
}
