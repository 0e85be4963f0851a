/*
 * Request2 is the base of a request in the queue-shaped stack: method, url, body and headers, plus
 * flags that the queue and dispatchers read and set. compareTo orders requests by priority first,
 * then by sequence. finish releases the request from its queue and hands its cache key on to the
 * next waiting request.
 */
package com.meldabex.msdk.net.core;

import android.net.Uri;

import com.meldabex.msdk.cache2.net.Request.Priority;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A request of the queue-shaped stack: method, url, body and headers; the queue orders it by
 * priority and sequence, the dispatchers hand it its response or error, and finish takes it out
 * of its queue.
 */
public abstract class Request2<T> implements Comparable<Request2<T>> {
    private final int method;
    private final String url;
    private final int random;
    private Cache2.Entry cacheEntry;
    private boolean canceled;
    private boolean delivered;
    private boolean shouldCache = true;
    private boolean shouldRetry = true;
    private boolean shouldLog;
    private Priority priority = Priority.NORMAL;
    /**
     * Null until setSequence is called; compareTo then counts it as 0.
     */
    private Integer sequence;
    private com.meldabex.msdk.cache2.net.ItemsStore queue;
    private ResponseInterceptor responseInterceptor;
    private WaitingRequests waitingRequests;
    private int lastEvent;

    public Request2(int method, String url) {
        this(method, url, 0);
    }

    public Request2(int method, String url, int random) {
        this.method = method;
        this.url = url;
        this.random = random;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    /** The third value the request was made with, kept unchanged. */
    public int getRandom() {
        return random;
    }

    /** The host the url names (the url itself when it names none). */
    public String getHost() {
        String host = url == null ? null : Uri.parse(url).getHost();
        return host != null ? host : url;
    }

    /** The url's port, else 443 for https and 80 for others. */
    public int getPort() {
        // A null url is parsed as an empty string. Uri reports -1 when no port is given, which is
        // why the check is for a value above 0; for example, an https url with no port gives 443.
        Uri uri = Uri.parse(url == null ? "" : url);
        if (uri.getPort() > 0) {
            return uri.getPort();
        }
        return "https".equalsIgnoreCase(uri.getScheme()) ? 443 : 80;
    }

    public String getCacheKey() {
        // Method 0 uses the bare url as the key, while any other method is prefixed. For example,
        // method 1 with url u gives "1-u", so the same url with different methods gets different
        // keys.
        return method == 0 ? url : method + "-" + url;
    }

    public byte[] getBody() {
        return null;
    }

    protected Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public abstract Map<String, String> getExtraHeaders();

    /** The request's headers with its extra headers over them. */
    public final Map<String, String> getAllHeaders() {
        // A new map is built on every call, and the extra headers go in second. When both sources
        // have the same name, the extra header's value wins.
        Map<String, String> all = new HashMap<>();
        if (getHeaders() != null) {
            all.putAll(getHeaders());
        }
        if (getExtraHeaders() != null) {
            all.putAll(getExtraHeaders());
        }
        return all;
    }

    public abstract ErrorListener getErrorListener();

    public abstract RetryPolicy getRetryPolicy();

    public int getTimeoutMs() {
        // The timeout is read from the retry policy on each call rather than stored.
        return getRetryPolicy().getCurrentTimeout();
    }

    protected abstract Response2<T> parseNetworkResponse(NetworkResponse response);

    protected abstract void deliverResponse(T response);

    /**
     * With no error listener, the error is dropped.
     */
    public void deliverError(RequestError error) {
        ErrorListener listener = getErrorListener();
        if (listener != null) {
            listener.onError(error);
        }
    }

    public Cache2.Entry getCacheEntry() {
        return cacheEntry;
    }

    public void setCacheEntry(Cache2.Entry entry) {
        this.cacheEntry = entry;
    }

    public ResponseInterceptor getResponseInterceptor() {
        return responseInterceptor;
    }

    public void setResponseInterceptor(ResponseInterceptor interceptor) {
        this.responseInterceptor = interceptor;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void markDelivered() {
        delivered = true;
    }

    public boolean hasHadResponseDelivered() {
        return delivered;
    }

    public boolean shouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public boolean shouldRetry() {
        return shouldRetry;
    }

    public void setShouldRetry(boolean shouldRetry) {
        this.shouldRetry = shouldRetry;
    }

    public boolean shouldLog() {
        return shouldLog;
    }

    public void setShouldLog(boolean shouldLog) {
        this.shouldLog = shouldLog;
    }

    public Priority getPriority() {
        return priority;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setRequestQueue(com.meldabex.msdk.cache2.net.ItemsStore queue) {
        this.queue = queue;
    }

    /** A step of the request's way through the queue (1 and 2: the cache dispatcher took and left it). */
    public void sendEvent(int event) {
        // Only the latest event is kept, so an earlier one is overwritten.
        lastEvent = event;
    }

    public int getLastEvent() {
        return lastEvent;
    }

    void setWaitingRequests(WaitingRequests waitingRequests) {
        this.waitingRequests = waitingRequests;
    }

    /** The request is done (the reason is for logs): its queue lets it go. */
    public void finish(String reason) {
        if (queue != null) {
            queue.finish(this);
        }
        // The field is cleared before the callback. A second finish then finds it null, and the
        // waiting requests are not started twice.
        WaitingRequests waiting = waitingRequests;
        waitingRequests = null;
        if (waiting != null) {
            waiting.onNoUsableResponseReceived(this);
        }
    }

    @Override
    public int compareTo(Request2<T> other) {
        if (priority != other.priority) {
            // A higher ordinal sorts first. For example, ordinals 1 here and 3 in other give 2, so
            // this request comes after the other one.
            return other.priority.ordinal() - priority.ordinal();
        }
        // At the same priority, the lower sequence sorts first, and a missing sequence counts as
        // 0.
        return (sequence == null ? 0 : sequence) - (other.sequence == null ? 0 : other.sequence);
    }

    public interface ErrorListener {
        void onError(RequestError error);
    }
}
