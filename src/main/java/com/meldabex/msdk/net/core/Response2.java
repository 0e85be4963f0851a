package com.meldabex.msdk.net.core;

/**
 * The parsed outcome of a request: a result with its cache entry, or an error.
 */
public class Response2<T> {
    public final T result;
    public final Cache2.Entry cacheEntry;
    public final RequestError error;
    /** True while a soft-expired cached answer is delivered and the network one is still to come. */
    public boolean intermediate;

    private Response2(T result, Cache2.Entry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    private Response2(RequestError error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }

    public static <T> Response2<T> of(T result, Cache2.Entry cacheEntry) {
        return new Response2<>(result, cacheEntry);
    }

    public static <T> Response2<T> error(RequestError error) {
        return new Response2<>(error);
    }

    public boolean isSuccess() {
        return error == null;
    }

    public interface ResponseListener<T> {
        void onResponse(T response);
    }
}
