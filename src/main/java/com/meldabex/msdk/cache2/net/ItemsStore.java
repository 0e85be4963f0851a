/*
 * Requests pass through two stages. add stamps each request with a rising sequence number and puts
 * it on the cache queue or directly on the network queue. The single cache dispatcher and the
 * network dispatchers, all created by start, take requests from those shared queues. The set
 * current holds requests that were added and not yet finished, guarded by its own lock, and finish
 * removes a request from that set.
 */
package com.meldabex.msdk.cache2.net;

import com.meldabex.msdk.cache2.net.toolbox.BillingSettings;
import com.meldabex.msdk.cache2.net.toolbox.ItemsCache;
import com.meldabex.msdk.net.core.CacheDispatcher;
import com.meldabex.msdk.net.core.Delivery;
import com.meldabex.msdk.net.core.NetworkDispatcher;
import com.meldabex.msdk.net.core.Request2;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The report queue: a cache dispatcher and a pool of network dispatchers over two priority
 * queues; a request that may not be cached goes straight to the network.
 */
public class ItemsStore {
    /**
     * The first add gets 1 and each later add gets one more.
     */
    private final AtomicInteger sequence = new AtomicInteger();
    /**
     * A plain HashSet, so every access is wrapped in synchronized(current).
     */
    private final Set<Request2<?>> current = new HashSet<>();
    private final PriorityBlockingQueue<Request2<?>> cacheQueue = new PriorityBlockingQueue<>();
    private final PriorityBlockingQueue<Request2<?>> networkQueue = new PriorityBlockingQueue<>();
    private final BillingSettings network;
    private final Delivery delivery;
    private final ItemsCache cache;
    /**
     * Length fixed by threads at construction; its slots stay null until start fills them.
     */
    private final NetworkDispatcher[] dispatchers;
    private CacheDispatcher cacheDispatcher;

    public ItemsStore(BillingSettings network, Delivery delivery, int threads, ItemsCache cache) {
        this.network = network;
        this.delivery = delivery;
        this.cache = cache;
        // A negative thread count makes this array creation throw; zero gives no network
        // dispatchers at all.
        this.dispatchers = new NetworkDispatcher[threads];
    }

    public void start() {
        // Quits any dispatchers from an earlier start first, so calling start again replaces them
        // rather than adding a second set on the same queues.
        stop();
        cacheDispatcher = new CacheDispatcher(cacheQueue, networkQueue, cache, delivery);
        cacheDispatcher.start();
        // Every network dispatcher takes from the same networkQueue.
        for (int i = 0; i < dispatchers.length; i++) {
            dispatchers[i] = new NetworkDispatcher(networkQueue, network, cache, delivery);
            dispatchers[i].start();
        }
    }

    public void stop() {
        if (cacheDispatcher != null) {
            cacheDispatcher.quit();
        }
        // Slots are null before the first start and are skipped.
        for (NetworkDispatcher dispatcher : dispatchers) {
            if (dispatcher != null) {
                dispatcher.quit();
            }
        }
    }

    public <T> Request2<T> add(Request2<T> request) {
        // Set before the request is queued, so the request already refers to this queue when any
        // dispatcher takes it.
        request.setRequestQueue(this);
        synchronized (current) {
            current.add(request);
        }
        // Set before queueing because the priority queues compare elements at insertion, so every
        // field the comparison reads must already hold its value.
        request.setSequence(sequence.incrementAndGet());
        // Cacheable requests go to the cache dispatcher first; the others skip the cache stage.
        if (request.shouldCache()) {
            cacheQueue.add(request);
        } else {
            networkQueue.add(request);
        }
        return request;
    }

    public void finish(Request2<?> request) {
        synchronized (current) {
            // Removing a request that is not in the set does nothing.
            current.remove(request);
        }
    }
}
