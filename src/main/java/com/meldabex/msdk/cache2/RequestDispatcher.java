/*
 * Sends ReportBatch uploads as HTTP requests through a lazily built ItemsStore queue and turns
 * each outcome into a ResponseCallback call. send checks the headers and builds the queue on first
 * use from the RequestTarget's transport and this dispatcher's executor. It then adds a
 * ParsedRequest whose success and error listeners pass the batch on to the callback. The callback
 * must be set before send, because the forwarders capture the callback held at that moment.
 */
package com.meldabex.msdk.cache2;

import android.util.Log;

import com.common.decrypt_string;
import com.meldabex.msdk.net.core.ExecutorDelivery;
import com.meldabex.msdk.cache2.net.ItemsStore;
import com.meldabex.msdk.cache2.net.Request;
import com.meldabex.msdk.net.core.RequestError;
import com.meldabex.msdk.cache2.net.Response;
import com.meldabex.msdk.cache2.net.toolbox.BillingSettings;
import com.meldabex.msdk.cache2.net.toolbox.ItemsCache;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class RequestDispatcher {
    /**
     * Each request's forwarders capture this field; while it is null, outcomes are not reported.
     */
    private ResponseCallback callback;
    private ItemsStore store;
    private final Executor executor;
    private final RequestTarget target;
    private final ResponseParser options;
    private final int maxThreads;
    /**
     * Mode 1 builds requests with the target's retry count; any other value uses the constructor
     * without it.
     */
    private final int mode;

    public RequestDispatcher(int maxThreads, RequestTarget target, ResponseParser options, int mode) {
        this.maxThreads = maxThreads;
        this.target = target;
        this.options = options;
        this.mode = mode;
        // One core thread and maxThreads as the maximum, with an unbounded queue; maxThreads must
        // be at least 1, or the ThreadPoolExecutor constructor throws. DiscardPolicy drops
        // rejected tasks without throwing.
        this.executor = new ThreadPoolExecutor(1, maxThreads, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new ThreadFactory() {
            @Override
            public final Thread newThread(Runnable r) {
                return new Thread(r, decrypt_string.decrypt(new int[]{51052, 33, 46, 30, 5, 8, 11, 9, 62, 9, 28, 3, 30, 24, 62, 9, 31, 28, 3, 2, 31, 9, 56, 4, 30, 9, 13, 8}));
            }
        }, new ThreadPoolExecutor.DiscardPolicy());
    }

    public final void setCallback(ResponseCallback callback) {
        this.callback = callback;
    }

    public final void send(ReportBatch request, final Map<String, String> headers, boolean flush) {
        // Null headers end the call with onFailure and code 0, and nothing is queued; an exception
        // thrown by the callback here is caught and logged.
        if (NetUtils.isNull(headers)) {
            if (this.callback != null) {
                try {
                    this.callback.onFailure(request, 0, decrypt_string.decrypt(new int[]{1227, 187, 170, 185, 170, 166, 184, 235, 162, 184, 235, 165, 190, 167, 167}));
                    return;
                } catch (Exception e) {
                    if (LogConfig.logEnabled) {
                        Log.e(decrypt_string.decrypt(new int[]{3146, 30, 56, 43, 41, 33, 7, 43, 36, 43, 45, 47, 56}), decrypt_string.decrypt(new int[]{50034, 1, 23, 28, 22, 82, 23, 0, 0, 29, 0}), e);
                        return;
                    }
                    return;
                }
            }
            return;
        }
        try {
            // The request queue is created lazily on first use.
            if (!NetUtils.isNotNull(this.store)) {
                BillingSettings network = new BillingSettings(this.target.getTransport());
                ExecutorDelivery delivery = new ExecutorDelivery(this.executor);
                // The store's capacity follows maxThreads, with 4 used when maxThreads is zero or
                // less.
                int cacheCapacity = this.maxThreads;
                if (cacheCapacity <= 0) {
                    cacheCapacity = 4;
                }
                ItemsCache cache = new ItemsCache();
                this.store = new ItemsStore(network, delivery, cacheCapacity, cache);
                // start runs once, right after the store is created; later sends reuse the running
                // store.
                this.store.start();
            }
            ParsedRequest<ReportBatch> req = this.mode == 1 ? new ParsedRequest(this.target.getUrl(), 1, this.target.getRetries()) : new ParsedRequest(this.target.getUrl(), 1);
            req.setHeaders(headers);
            req.setShouldCache(false);
            req.setShouldRetry(true);
            req.setShouldLog(true);
            ParsedRequest<ReportBatch> req2 = req;
            req2.setParserFactory(this.options);
            req2.setPriority(flush ? Request.Priority.HIGH : Request.Priority.NORMAL);
            // Each forwarder holds this call's batch, so the callback learns which batch succeeded
            // or failed.
            req2.setSuccessListener(new SuccessForwarder(this.callback, request));
            req2.setErrorListener(new FailureForwarder(this.callback, request));
            this.store.add(req2);
        } catch (Exception e2) {
            if (LogConfig.logEnabled) {
                Log.e(decrypt_string.decrypt(new int[]{3146, 30, 56, 43, 41, 33, 7, 43, 36, 43, 45, 47, 56}), decrypt_string.decrypt(new int[]{50034, 1, 23, 28, 22, 82, 23, 0, 0, 29, 0}), e2);
            }
            // Any exception while building or queuing the request reports failure with code 0 and
            // the exception's message. Here the callback call sits outside any try, so an
            // exception it throws reaches the caller.
            if (NetUtils.isNotNull(this.callback)) {
                this.callback.onFailure(request, 0, e2.getMessage());
            }
        }
    }

    /**
     * Maps every request error to onFailure with code 0 and the error's message, and logs
     * exceptions thrown by the callback.
     */
    private static final class FailureForwarder implements Response.ErrorListener {
        private final ResponseCallback callback;
        private final ReportBatch batch;

        public FailureForwarder(ResponseCallback callback, ReportBatch batch) {
            this.callback = callback;
            this.batch = batch;
        }

        @Override
        public final void onError(RequestError error) {
            if (NetUtils.isNotNull(this.callback)) {
                try {
                    this.callback.onFailure(this.batch, 0, error.getMessage());
                } catch (Exception e) {
                    if (LogConfig.logEnabled) {
                        Log.e(decrypt_string.decrypt(new int[]{46505, 253, 219, 200, 202, 194, 228, 200, 199, 200, 206, 204, 219}), decrypt_string.decrypt(new int[]{26992, 31, 30, 53, 2, 2, 31, 2, 34, 21, 3, 0, 31, 30, 3, 21, 80, 21, 2, 2, 31, 2}), e);
                    }
                }
            }
        }
    }

    /**
     * Ignores the response object and reports only that the batch succeeded; exceptions thrown by
     * the callback are logged.
     */
    private static final class SuccessForwarder implements Response.SuccessListener {
        private final ResponseCallback callback;
        private final ReportBatch batch;

        public SuccessForwarder(ResponseCallback callback, ReportBatch batch) {
            this.callback = callback;
            this.batch = batch;
        }

        @Override
        public final void onSuccess(Object response) {
            if (NetUtils.isNotNull(this.callback)) {
                try {
                    this.callback.onSuccess(this.batch);
                } catch (Exception e) {
                    if (LogConfig.logEnabled) {
                        Log.e(decrypt_string.decrypt(new int[]{25458, 38, 0, 19, 17, 25, 63, 19, 28, 19, 21, 23, 0}), decrypt_string.decrypt(new int[]{2499, 172, 173, 145, 166, 176, 179, 172, 173, 176, 166, 227, 166, 177, 177, 172, 177}), e);
                    }
                }
            }
        }
    }
}
