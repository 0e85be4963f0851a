/*
 * Runs a worker loop that takes server requests from a priority queue, optionally arms a timeout
 * watcher, opens the connection, checks the status code, hands results to the request's callback
 * and then cleans up. A connect or parse failure either posts a delayed re-enqueue to the main
 * thread, signalled to the loop by NetworkWrapperException, or is wrapped in RequestException2
 * when no retry is scheduled. The loop, the queue, the running flag and the registry of watchers
 * keyed by request name are shared between threads. For each request the loop calls
 * executeRequest, then parseResponse, then notifySuccess, and always ends with deliverResult,
 * finishRequest and cancelRequest in that order.
 */
package com.miterix.sdk.network;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.common.decrypt_string;
import com.miterix.sdk.config.IAConfigManager;
import com.torvotro.miterix.sdk.config.global.features.GlobalFeatureConfig;
import com.miterix.sdk.util.AndroidUtils;
import com.miterix.sdk.util.IAlog;
import com.miterix.sdk.util.ThreadUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Comparator;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Request dispatch logic - Pulls requests and handles response handling, retrying as necessary, and notifying response when requested.
 */
public class RequestDispatcher {

    /**
     * Core and maximum pool sizes are both this value, so the executor never grows past six
     * threads; extra tasks wait in its queue, which holds at most 100.
     */
    private static final int THREAD_POOL_SIZE = 6;
    /**
     * Passed to the executor as its keep-alive, in TimeUnit.SECONDS.
     */
    private static final long THREAD_SHRINK_TIMEOUT = 1000L;
    /**
     * Builds each thread name by formatting a decrypted pattern with a counter that starts at 100
     * and goes up once per thread, so the first thread gets 100 and the next 101.
     */
    public static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(100);

        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, String.format(Locale.ENGLISH, decrypt_string.decrypt(new int[]{44614, 0, 63, 36, 35, 52, 11, 39, 52, 45, 35, 50, 54, 42, 39, 37,
                    35, 107, 8, 35, 50, 49, 41, 52, 45, 107, 99, 118, 116, 34}), counter.getAndIncrement()));
        }
    };
    /**
     * Maps a request name to its timeout watcher; an entry is added when a watched request starts
     * and removed in cancelRequest.
     */
    public RequestRegistry registry;
    /**
     * The capacity of 100 is only an initial size, since a PriorityBlockingQueue grows as needed;
     * requests come out ordered by PriorityComparator, and requests of equal priority have no
     * guaranteed order.
     */
    public BlockingQueue<ServerRequest<?>> requestQueue = new PriorityBlockingQueue<>(100, new PriorityComparator());
    /**
     * Volatile so a change made on another thread is seen by the worker loop, which tests it
     * before each take.
     */
    public volatile boolean running = false;
    /**
     * Bound to the main looper, so the delayed re-enqueue from scheduleRetry runs on the main
     * thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(THREAD_POOL_SIZE, THREAD_POOL_SIZE, THREAD_SHRINK_TIMEOUT, TimeUnit.SECONDS, new LinkedBlockingQueue<>(100), threadFactory);


    /**
     * Starts with an empty registry, so no request has a timeout watcher yet.
     */
    public RequestDispatcher() {
        registry = new RequestRegistry();
    }

    /**
     * Parses the server response and reports non-success status codes to the request.
     *
     * @param request  Request the response belongs to.
     * @param response Server response to parse (or null if there was no response).
     * @return typed result if the response was parsed, otherwise null.
     * @throws NetworkWrapperException if parsing failed and a retry was scheduled.
     * @throws RequestException2 if parsing failed and no retry was scheduled.
     */
    public final <T> TypedPayload parseResponse(final ServerRequest<T> request, HttpResponse response) throws Exception {
        // Stays null when the request is cancelled, the response is missing or the status is not a
        // success; deliverResult then delivers nothing.
        TypedPayload result = null;
        try {
            if (response != null && !request.isCancelled()) {
                // Only 200 and 300 to 303 are parsed: for example 301 goes to execute, while 204
                // or 404 fall through to the error branch.
                if (response.statusCode == 200 || (response.statusCode >= 300 && response.statusCode < 304)) {
                    result = request.execute(response, response.headers, response.statusCode);
                } else if (response.statusCode == 304) {
                    // A 304 is reported as NotModifiedError with no data, and result stays null.
                    request.onResult(null, new NotModifiedError(), false);
                } else {
                    // Any other code, for example 500, is reported with that code and the server's
                    // status message.
                    request.onResult(null, new ErrorCodeException(response.statusCode, response.statusMessage), false);
                }
            }
        } catch (NetworkWrapperException e) {
            IAlog.error(decrypt_string.decrypt(new int[]{11745, 135, 128, 136, 141, 132, 133, 193, 145, 128, 147, 146,
                    136, 143, 134, 193, 143, 132, 149, 150, 142, 147, 138, 193, 147, 132, 144, 148, 132, 146, 149,
                    193, 131, 148, 149, 193, 150, 136, 141, 141, 193, 147, 132, 149, 147, 152}), e);
            // A true result means the request will be queued again, so NetworkWrapperException is
            // rethrown to tell the worker loop not to report an error; otherwise the failure is
            // wrapped as final.
            if (scheduleRetry(request)) {
                throw e;
            } else {
                throw new RequestException2(e);
            }
        } catch (Exception e) {
            IAlog.error(decrypt_string.decrypt(new int[]{58388, 114, 117, 125, 120, 113, 112, 52, 100, 117, 102, 103,
                    125, 122, 115, 52, 122, 113, 96, 99, 123, 102, 127, 52, 102, 113, 101, 97, 113, 103, 96}), e);
            // Any other failure propagates unchanged, and the worker loop reports it to the
            // request.
            throw e;
        }
        return result;
    }

    /**
     * Connect to server and get the server response to be parsed later.
     *
     * @param request Request to connect to.
     * @return Server response object or null if the request was cancelled.
     */
    public final HttpResponse executeRequest(final ServerRequest<?> request, KeyedValue<?> connectionUUID) throws Exception {
        // Stays null if the request was cancelled before connecting.
        HttpResponse response = null;
        try {
            if (!request.isCancelled()) {
                // Without a keyed value from the result holder, a fixed decrypted string is used
                // as the connection key.
                final String uuid = connectionUUID ==  null ? decrypt_string.decrypt(new int[]{29877}) : connectionUUID.key;
                // Runs before opening the connection; its RequestException is caught below and
                // treated like a host or timeout failure.
                checkConnectivity();
                response = request.openConnection(uuid);
            }
        } catch (final NetworkWrapperException e) {
            IAlog.error(decrypt_string.decrypt(new int[]{21576, 46, 41, 33, 36, 45, 44, 104, 59, 45, 38, 44, 33, 38, 47, 104,
                    38, 45, 60, 63, 39, 58, 35, 104, 58, 45, 57, 61, 45, 59, 60, 104, 42, 61, 60, 104, 63, 33, 36, 36, 104,
                    58, 45, 60, 58, 49}), e);
            if (scheduleRetry(request)) {
                throw e;
            } else {
                throw new RequestException2(e);
            }
        } catch (final UnknownHostException | RequestException | SocketTimeoutException e) {
            IAlog.error(decrypt_string.decrypt(new int[]{63272, 78, 73, 65, 68, 77, 76, 8, 91, 77, 70, 76, 65, 70, 79, 8,
                    70, 77, 92, 95, 71, 90, 67, 8, 90, 77, 89, 93, 77, 91, 92}), e);
            if (scheduleRetry(request)) {
                throw new NetworkWrapperException(e);
            } else {
                throw new RequestException2(e);
            }
        } catch (Exception e) {
            IAlog.error(decrypt_string.decrypt(new int[]{63272, 78, 73, 65, 68, 77, 76, 8, 91, 77, 70, 76, 65, 70, 79, 8,
                    70, 77, 92, 95, 71, 90, 67, 8, 90, 77, 89, 93, 77, 91, 92}), e);
            throw e;
        }
        return response;
    }

    public final void checkConnectivity() throws RequestException {
    	// The connectivity check runs only when this global feature flag is set, with false passed
    	// as the fallback value.
    	if (IAConfigManager.instance.globalConfig.getFeature(GlobalFeatureConfig.class).getBoolean(decrypt_string.decrypt(new int[]{16671, 108, 119, 112, 106, 115, 123, 64, 106, 108, 122, 64, 118,
                108, 64, 113, 122, 107, 104, 112, 109, 116, 64, 124, 112, 113, 113, 122, 124, 107, 122, 123}), false)) {
    		boolean isOnline = false;

    		try {
    			Application context = AndroidUtils.application;
    			// Looks up a system service by a decrypted name and casts it to
    			// ConnectivityManager.
    			ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(decrypt_string.decrypt(new int[]{33271, 148, 152, 153, 153, 146, 148, 131, 158, 129,
                        158, 131, 142}));
    			NetworkInfo info = null;
    			// With no manager, info stays null and the device counts as offline.
    			if (connectivityManager != null) {
    				info = connectivityManager.getActiveNetworkInfo();
    			}

    			// Online needs both the decrypted permission to be granted and an active network
    			// that is connected or connecting; a missing permission alone makes the check
    			// fail.
    			if (AndroidUtils.hasPermission(decrypt_string.decrypt(new int[]{32831, 94, 81, 91, 77, 80, 86, 91, 17, 79, 90, 77,
                        82, 86, 76, 76, 86, 80, 81, 17, 126, 124, 124, 122, 108, 108, 96, 113, 122, 107, 104,
                        112, 109, 116, 96, 108, 107, 126, 107, 122})) &&
    					info != null
    					&&
    					info.isConnectedOrConnecting()) {
    				isOnline = true;
    			}
    		} catch (Throwable e) {
    			// Any Throwable here, such as an unset application, is logged as a warning and
    			// treated as online below.
    			IAlog.warn(decrypt_string.decrypt(new int[]{22403, 198, 241, 241, 236, 241, 163, 241, 230, 247, 241,
                        234, 230, 245, 230, 231, 163, 244, 235, 230, 237, 163, 247, 241, 250, 234, 237, 228, 163,
                        247, 236, 163, 228, 230, 247, 163, 247, 235, 230, 163, 237, 230, 247, 244, 236, 241, 232,
                        163, 240, 247, 226, 247, 230, 163, 174, 163, 211, 230, 241, 235, 226, 243, 240, 163, 250,
                        236, 246, 163, 229, 236, 241, 228, 236, 247, 163, 247, 236, 163, 231, 230, 224, 239, 226,
                        241, 230, 163, 226, 237, 231, 241, 236, 234, 231, 173, 243, 230, 241, 238, 234, 240, 240,
                        234, 236, 237, 173, 194, 192, 192, 198, 208, 208, 220, 205, 198, 215, 212, 204, 209, 200,
                        220, 208, 215, 194, 215, 198, 163, 234, 237, 163, 250, 236, 246, 241, 163, 194, 237, 231,
                        241, 236, 234, 231, 163, 238, 226, 237, 234, 229, 230, 240, 247, 163, 229, 234, 239, 230,
                        173}));
    			// assume connected when the network state can't be read
    			isOnline = true;
    		}
    		// Offline raises RequestException, which executeRequest catches and may turn into a
    		// retry.
    		if (!isOnline) {
    			throw new RequestException(decrypt_string.decrypt(new int[]{483, 173, 140, 195, 141, 134, 151, 148, 140, 145, 136,
                        195, 128, 140, 141, 141, 134, 128, 151, 138, 140, 141}));
    		}
    	}
    }


    /**
     * Cancels first so later isCancelled checks skip any callback; a failing cancel is ignored so
     * the state is still set to DONE.
     */
    public final void finishRequest(ServerRequest<?> request) {
        try {
            request.cancel();
        } catch (Exception ignored) {
        }
        request.setState(RequestState.DONE);
    }

    /**
     * Delivers only when a payload exists and the request is still live; if the callback throws,
     * the same request gets the exception as an error unless it was cancelled meanwhile.
     */
    public final <T> void deliverResult(final ServerRequest<T> request, TypedPayload typedPayload) {
        try {
            if (!request.isCancelled() && typedPayload != null) {
                request.onResult((T) typedPayload.data, null, false);
            }
        } catch (Exception ex) {
            IAlog.error(decrypt_string.decrypt(new int[]{59019, 237, 234, 226, 231, 238, 239, 171, 229, 228, 255, 226, 237,
                    242, 226, 229, 236, 171, 255, 227, 238, 171, 231, 226, 248, 255, 238, 229, 238, 249, 171, 249, 238,
                    250, 254, 238, 248, 255, 171, 232, 228, 230, 251, 231, 238, 255, 238}), ex);
            if (!request.isCancelled()) {
                request.onResult(null, ex, false);
            }
        }
    }

    /**
     * Attaches the payload only for a tagged request whose response was exactly 200, so a parsed
     * 301 is delivered but not attached; failures here are only logged.
     */
    public final <T> void notifySuccess(final ServerRequest<T> request, HttpResponse response, TypedPayload typedPayload) {
        try {
            if (!request.isCancelled() && request.getTag() != null && typedPayload != null && response != null && response.statusCode == 200) {
                request.attachData(typedPayload, request.getTag(), response.charset);
            }
        } catch (Exception ex) {
            IAlog.error(decrypt_string.decrypt(new int[]{65067, 109, 74, 66, 71, 78, 79, 11, 72, 74, 72, 67, 78, 11, 69, 78,
                    95, 92, 68, 89, 64, 11, 89, 78, 88, 91, 68, 69, 88, 78, 11, 79, 74, 95, 74}), ex);
        }
    }

    /**
     * Offer on the unbounded priority queue does not block, and the request becomes available to
     * take at once.
     */
    public void enqueue(ServerRequest<?> request) {
        requestQueue.offer(request);
        request.setState(RequestState.QUEUED);
    }

    /**
     * Removes the watcher's pending timeout task from ThreadUtils.handler and drops the registry
     * entry; requests that share a name share one entry.
     */
    public final <T> void cancelRequest(ServerRequest<T> request) {
        RequestRegistry registry = this.registry;
        String name = request.getName2();
        IAlog.debug(decrypt_string.decrypt(new int[]{30485, 48, 102, 53, 47, 53, 91, 112, 97, 98, 122, 103, 126, 71, 112,
                100, 96, 112, 102, 97, 66, 116, 97, 118, 125, 113, 122, 114, 53, 47, 53, 115, 124, 123, 116, 121, 124,
                111, 112, 53, 103, 112, 100, 96, 112, 102, 97, 47, 53, 48, 102}), IAlog.tagOf(registry), name);
        // stop the timeout watcher of the request, if any
        RequestTimeoutWatcher watcher = registry.entries.get(name);
        // Null when no watcher was armed for this name, for example when isFinished was false.
        if (watcher != null) {
            ThreadUtils.handler.removeCallbacks(watcher.timeoutTask);
        }
        registry.entries.remove(name);
    }

    /**
     * Only requests whose isSecure is true are retried; the returned flag decides whether callers
     * throw NetworkWrapperException or RequestException2.
     */
    public boolean scheduleRetry(ServerRequest<?> request) {
        if (request.isSecure()) {
            // if the request is retryable, queue it again after its retry delay.
            request.setState(RequestState.QUEUED_FOR_RETRY);

            final long statusCode = request.getStatusCode();
            // The delay in milliseconds is the value returned by getStatusCode; for example 2000
            // queues the request again after two seconds.
            final long delayMillis = statusCode;

            IAlog.verbose(decrypt_string.decrypt(new int[]{60739, 49, 38, 55, 49, 58, 13, 38, 55, 52, 44, 49, 40, 17, 38, 50,
                    54, 38, 48, 55, 99, 50, 54, 38, 54, 38, 99, 54, 51, 99, 42, 45, 99, 46, 34, 42, 45, 99, 55, 43, 49,
                    38, 34, 39, 99, 110, 99, 102, 48, 99, 52, 42, 55, 43, 99, 39, 38, 47, 34, 58, 99, 44, 37, 99, 102,
                    39}), request.getClass().getName(), delayMillis);

            // The re-enqueue runs later on the main thread; enqueue marks the request QUEUED
            // again, replacing QUEUED_FOR_RETRY.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    IAlog.verbose(decrypt_string.decrypt(new int[]{14263, 197, 210, 195, 197, 206, 249, 210, 195, 192, 216,
                            197, 220, 229, 210, 198, 194, 210, 196, 195, 151, 199, 197, 210, 154, 210, 207, 210, 212,
                            194, 195, 210, 151, 154, 151, 146, 196}), request.getClass().getName());
                    RequestDispatcher.this.enqueue(request);
                }
            }, delayMillis);

            return true;
        }
        return false;
    }

    /**
     * True when the request is retryable or cacheable; the worker loop uses this to decide whether
     * to arm a timeout watcher.
     */
    public final <T> boolean isFinished(ServerRequest<T> request) {
        boolean finished = request.isRetryable() || request.isCacheable();
        String format = decrypt_string.decrypt(new int[]{27851, 238, 184, 235, 241, 235, 133, 174, 191, 188, 164, 185, 160, 142,
                179, 174, 168, 190, 191, 164, 185, 130, 166, 187, 167, 235, 241, 235, 184, 163, 164, 190, 167, 175, 235,
                174, 165, 170, 169, 167, 174, 175, 235, 188, 170, 191, 168, 163, 175, 164, 172, 235, 241, 235, 238, 184});
        String tag = IAlog.tagOf(this);
        Object[] objArr = new Object[]{tag, Boolean.valueOf(finished)};
        IAlog.debug(format, objArr);
        return finished;
    }

    public final Runnable workerLoop = new Runnable() {
        @Override
        public void run() {
            // Priority 10 is Android's background thread priority, which keeps the worker below
            // the UI thread.
            android.os.Process.setThreadPriority(10);
            // The loop exits only when running is found false at the top of an iteration.
            while (RequestDispatcher.this.running) {
                ServerRequest request = null;
                try {
                    // attempt to get request.
                    request = RequestDispatcher.this.requestQueue.take();
                } catch (InterruptedException e) {
                    // An interrupt while still running is swallowed and the loop takes again; when
                    // stopping, the interrupt flag is restored. In both cases request stays null
                    // and the iteration does nothing.
                    if (!RequestDispatcher.this.running) {
                        Thread.currentThread().interrupt();
                    }
                }

                // if request was retrieved and it's not canceled, process it.
                if (request != null && !request.isCancelled()) {

                    // update request's state.
                    request.setState(RequestState.RUNNING);

                    // Timeout watchers are armed only for requests that isFinished accepts.
                    if (isFinished(request)) {
                        RequestRegistry registry = RequestDispatcher.this.registry;
                        Thread thread = Thread.currentThread();
                        Object[] objArr = new Object[]{IAlog.tagOf(registry), request.getName2()};
                        IAlog.debug(decrypt_string.decrypt(new int[]{39293, 88, 14, 93, 71, 93, 51, 24, 9, 10, 18,
                                15, 22, 47, 24, 12, 8, 24, 14, 9, 42, 28, 9, 30, 21, 25, 18, 26, 93, 71, 93, 15,
                                24, 26, 20, 14, 9, 24, 15, 93, 15, 24, 12, 8, 24, 14, 9, 71, 93, 88, 14}), objArr);

                        // send off timeout watcher
                        int numRetries = request.getRetryCount();
                        IntPair timeouts = request.getMethod();
                        // The timeout is the two values from getMethod plus the retry count: for
                        // example 10, 20 and 2 retries give 32.
                        RequestTimeoutWatcher watcher = new RequestTimeoutWatcher(request, thread, timeouts.first + timeouts.second + numRetries);
                        // If a watcher for this name is already registered it is kept, while this
                        // new watcher's task is still posted.
                        registry.entries.putIfAbsent(request.getName2(), watcher);
                        // Posted on ThreadUtils.handler with the computed value as its delay;
                        // cancelRequest removes it once the request ends.
                        ThreadUtils.handler.postDelayed(watcher.timeoutTask, watcher.timeoutSeconds);
                    }


                    // The result holder is consulted only for a tagged request; its key becomes
                    // the connection key and its value, if any, is delivered early.
                    KeyedValue<?> connectionUUID = null;
                    try {
                        if (!request.isCancelled() && request.getTag() != null) {
                            connectionUUID = request.getResultHolder();
                        }
                    } catch (Exception e) {
                        IAlog.error(decrypt_string.decrypt(new int[]{11216, 182, 177, 185, 188, 181, 180, 240, 182,
                                181, 164, 179, 184, 185, 190, 183, 240, 179, 177, 179, 184, 181, 240, 180, 177,
                                164, 177}), e);
                        if (!request.isCancelled()) {
                            // The third argument true marks this error as coming from the early
                            // result-holder step.
                            request.onResult(null, e, true);
                        }
                    }
                    // A held value is delivered before the network call, and the network request
                    // still proceeds afterwards.
                    if (connectionUUID != null && connectionUUID.value != null && !request.isCancelled()) {
                        request.onResult(connectionUUID.value, null, true);
                    }

                    TypedPayload payload = null;
                    try {
                        // connect to server to retrieve a response
                        final HttpResponse response = RequestDispatcher.this.executeRequest(request, connectionUUID);
                        // parse/handle server's response and notify listener
                        payload = RequestDispatcher.this.parseResponse(request, response);
                        RequestDispatcher.this.notifySuccess(request, response, payload);
                    } catch (NetworkWrapperException e) {
                        // a retry has been scheduled
                    } catch (Exception ex) {
                        if (!request.isCancelled()) {
                            request.onResult(null, ex, false);
                        }
                    } finally {
                        // In every case the result is delivered (nothing happens with a null
                        // payload), the request is marked DONE, and then its watcher and registry
                        // entry are removed.
                        RequestDispatcher.this.deliverResult(request, payload);
                        RequestDispatcher.this.finishRequest(request);
                        RequestDispatcher.this.cancelRequest(request);
                    }
                }
            }
        }
    };

    /**
     * Requests whose response type has the lower ordinal are taken first; subtracting two small
     * non-negative ordinals cannot overflow.
     */
    public static class PriorityComparator implements Comparator<ServerRequest<?>> {
        @Override
        public int compare(ServerRequest<?> one, ServerRequest<?> two) {
            return one.getResponseType().ordinal() - two.getResponseType().ordinal();
        }
    }

}
