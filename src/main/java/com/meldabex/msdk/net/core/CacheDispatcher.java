/*
 * A background thread takes requests from the cache queue and answers them from the cache, or
 * passes them to the network queue. A canceled request is finished at once. A cache miss or a
 * fully expired entry sends the request to the network; an expired entry stays attached to the
 * request. A hit is parsed as a 200 network response. If an interceptor rejects it or parsing
 * fails, the entry is invalidated and the network is used. A fresh hit is delivered directly. A
 * hit past its soft TTL is delivered as an intermediate response and then queued for the network.
 * Before any network queueing, WaitingRequests may hold the request back instead.
 */
package com.meldabex.msdk.net.core;

import android.os.Process;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.tools.Logger2;

import java.util.concurrent.BlockingQueue;

/**
 * 从缓存队列中取出请求，直接从缓存中提供响应，
 * 或将其移交给网络队列。
 **/
public final class CacheDispatcher extends Thread {

    /** 缓存请求队列. */
    private final BlockingQueue<Request2<?>> cacheQueue;

    /** 分派到的请求队列 */
    final BlockingQueue<Request2<?>> networkQueue;

    /** 取出缓存请求的缓存 */
    private final Cache2 cache;

    /** 与发送响应有关. */
    private final Delivery delivery;

    /** 管理等待中的请求. */
    private final WaitingRequests waitingRequests;

    /** 使用完成手动关闭线程. */
    private volatile boolean quitRequested = false;

    /**
     * WaitingRequests is given this dispatcher, the network queue and the delivery, so it can
     * release held requests along the same paths.
     */
    public CacheDispatcher(
            BlockingQueue<Request2<?>> cacheQueue,
            BlockingQueue<Request2<?>> networkQueue,
            Cache2 cache,
            Delivery delivery) {

        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
        this.waitingRequests = new WaitingRequests(this, networkQueue,delivery);

    }

    /**
     * 请求退出并中断此线程。
     **/
    public final void quit() {

        // The flag must be set before interrupt so the InterruptedException handler sees it and
        // returns instead of looping again.
        this.quitRequested = true;

        interrupt();
    }

    @Override
    public final void run() {

        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

        // The cache is cleared once, when the thread starts and before any request is taken.
        this.cache.clear();

        while (true) {

            try {

                // take blocks until a request arrives; an interrupt while waiting lands in the
                // outer catch.
                final Request2<?> request = this.cacheQueue.take();

                // Every taken request gets sendEvent(1) and, through the finally block,
                // sendEvent(2), including canceled requests and those that continue.
                request.sendEvent(1);

                try {

                    if (request.isCanceled()) {

                        // 请求已取消
                        request.finish(decrypt_string.decrypt(new int[] {0x77C0, 0xA3, 0xA1, 0xA3, 0xA8, 0xA5, 0xED, 0xA4, 0xA9, 0xB3, 0xA3, 0xA1, 0xB2, 0xA4, 0xED, 0xA3, 0xA1, 0xAE, 0xA3, 0xA5, 0xAC, 0xA5, 0xA4}));

                        continue;

                    }

                    // 尝试从缓存中检索。
                    Cache2.Entry entry = this.cache.get(request.getCacheKey());

                    if (entry == null) {

                        // When maybeAddToWaitingRequests returns true, the request is held there
                        // and is not put on the network queue.
                        if  (this.waitingRequests.maybeAddToWaitingRequests(request))  continue;

                        this.networkQueue.put(request);

                        continue;

                    }

                    long now = System.currentTimeMillis();

                    if (entry.isExpired(now)) {

                        // The expired entry stays attached to the request while it goes to the
                        // network, unlike the rejected-data branches, which clear it.
                        request.setCacheEntry(entry);

                        if  (this.waitingRequests.maybeAddToWaitingRequests(request))  continue;

                        this.networkQueue.put(request);

                        continue;

                    }

                    // Cached bytes and extra headers are wrapped as a status-200 NetworkResponse,
                    // so the request parses them the same way as live data.
                    final Response2<?> response = request.parseNetworkResponse(new NetworkResponse(200, entry.data, false, 0L, entry.extraHeaders));

                    ResponseInterceptor interceptor = request.getResponseInterceptor();

                    // A refresh is forced only when an interceptor is present and its accept
                    // returns false; no interceptor means the cached response is accepted.
                    boolean needsRefresh = ((interceptor != null) && !interceptor.accept(response,request));

                    if (needsRefresh) {

                        // 缓存数据被拒绝，重新走网络。

                        this.cache.invalidate(request.getCacheKey(), true);

                        request.setCacheEntry(null);

                        if  (this.waitingRequests.maybeAddToWaitingRequests(request))  continue;

                        this.networkQueue.put(request);

                    } else if (!response.isSuccess()) {

                        // 缓存数据解析失败，重新走网络。

                        this.cache.invalidate(request.getCacheKey(), true);

                        request.setCacheEntry(null);

                        if  (this.waitingRequests.maybeAddToWaitingRequests(request))  continue;

                        this.networkQueue.put(request);

                    } else if (!(entry.softTtl < now)) {

                        // 完整的缓存命中，直接投递。
                        this.delivery.postResponse(request, response);

                    } else {

                        // 缓存命中但需要刷新：先投递中间响应，再走网络。

                        request.setCacheEntry(entry);
                        // Marking the response intermediate makes ExecutorDelivery skip finish, so
                        // the request stays open for the network response.
                        response.intermediate = true;

                        if (this.waitingRequests.maybeAddToWaitingRequests(request)) {

                            // A held request still receives the intermediate cached response, but
                            // it is not queued for the network here.
                            this.delivery.postResponse(request, response);

                            continue;

                        }

                        // 投递完成后将请求放入网络队列。
                        this.delivery.postResponse(request, response, new Runnable() {

                            @Override
                            public final void run() {

                                try {
                                    // This runs on the delivery executor after the cached response
                                    // is delivered, so the network result always comes after it.
                                    networkQueue.put(request);
                                } catch (InterruptedException e) {
                                    // 恢复线程的被中断状态，以便调用代码可以知道打算退出而不是挂起。
                                    Thread.currentThread().interrupt();
                                }

                            }
                        });

                    }

                } finally {

                    request.sendEvent(2);

                }

            } catch (InterruptedException e) {

                // 我们可能被中断是因为它是要退出。

                if (this.quitRequested) {

                    // 恢复线程的被中断状态，以便调用代码可以知道打算退出而不是挂起。
                    Thread.currentThread().interrupt();

                    // The thread stops only when quit set the flag before interrupting.
                    return;
                }

                Object []args={};

                Logger2.log(decrypt_string.decrypt(new int[] {0x7ECC, 0x85, 0xAB, 0xA2, 0xA3, 0xBE, 0xA5, 0xA2, 0xAB, 0xEC, 0xBF, 0xBC, 0xB9, 0xBE, 0xA5, 0xA3, 0xB9, 0xBF, 0xEC, 0xA5, 0xA2, 0xB8, 0xA9, 0xBE, 0xBE, 0xB9, 0xBC, 0xB8, 0xEC, 0xA3, 0xAA, 0xEC, 0x8F, 0xAD, 0xAF, 0xA4, 0xA9, 0x88, 0xA5, 0xBF, 0xBC, 0xAD, 0xB8, 0xAF, 0xA4, 0xA9, 0xBE, 0xEC, 0xB8, 0xA4, 0xBE, 0xA9, 0xAD, 0xA8, 0xF7, 0xEC, 0xB9, 0xBF, 0xA9, 0xEC, 0xBD, 0xB9, 0xA5, 0xB8, 0xE4, 0xE5, 0xEC, 0xB8, 0xA3, 0xEC, 0xB8, 0xA9, 0xBE, 0xA1, 0xA5, 0xA2, 0xAD, 0xB8, 0xA9, 0xEC, 0xA5, 0xB8}),args);

                // Any other interrupt is logged, and the loop goes back to waiting for requests.
                continue;
            }

        }
    }
}
