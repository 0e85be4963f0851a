/*
 * A background thread that loops taking requests from a shared blocking queue and runs each
 * through processRequest: skip if cancelled, perform on the network stack, parse, store the cache
 * entry when asked, then post the response or error through Delivery. quit sets a flag and
 * interrupts the thread; the interrupt ends the blocking take, and the flag decides whether the
 * loop exits or waits again.
 */
package com.meldabex.msdk.net.core;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

/**
 * Takes requests off the network queue, performs them on the network, stores cacheable answers
 * and delivers the parsed result or the error.
 */
public final class NetworkDispatcher extends Thread {
    private final BlockingQueue<Request2<?>> queue;
    private final NetworkStack network;
    private final Cache2 cache;
    private final Delivery delivery;
    /**
     * Volatile so the loop sees the write that quit makes from another thread.
     */
    private volatile boolean quit = false;

    public NetworkDispatcher(BlockingQueue<Request2<?>> queue, NetworkStack network, Cache2 cache, Delivery delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    public void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            Request2<?> request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                // An interrupt while quit is unset is ignored and the loop waits again; with quit
                // set, the interrupt status is restored and the thread ends.
                if (quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
                continue;
            }
            processRequest(request);
        }
    }

    void processRequest(Request2<?> request) {
        // This event and the one in finally bracket every path, including the early returns.
        request.sendEvent(3);
        try {
            if (request.isCanceled()) {
                request.finish("network-discard-cancelled");
                return;
            }
            NetworkResponse networkResponse = network.performRequest(request);
            // A not-modified answer for a request that has already delivered a response ends
            // without a second delivery.
            if (networkResponse.notModified && request.hasHadResponseDelivered()) {
                request.finish("not-modified");
                return;
            }
            Response2<?> response = request.parseNetworkResponse(networkResponse);
            // A failed parse is posted as an error and nothing is cached.
            if (!response.isSuccess()) {
                delivery.postError(request, response.error);
                return;
            }
            // The cache is written before delivery.
            if (request.shouldCache() && response.cacheEntry != null) {
                cache.put(request.getCacheKey(), response.cacheEntry);
            }
            // Marked before posting so that a later not-modified answer for this request is
            // recognised above.
            request.markDelivered();
            delivery.postResponse(request, response);
        } catch (RequestError error) {
            delivery.postError(request, error);
        } catch (Exception e) {
            // Any other exception is wrapped in a RequestError, so the request always hears an
            // error.
            delivery.postError(request, new RequestError(e));
        } finally {
            request.sendEvent(4);
        }
    }
}
