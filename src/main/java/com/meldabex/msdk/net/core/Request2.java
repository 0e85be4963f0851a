package com.meldabex.msdk.net.core;

public abstract class Request2<T> {
    private byte[] body;
    private Object cacheEntry;
    private String cacheKey;
    private boolean canceled;
    private ErrorListener errorListener;
    private java.util.Map<String, String> extraHeaders;
    private java.util.Map<String, String> headers;
    private String host;
    private int port;
    private com.meldabex.msdk.net.core.ResponseInterceptor responseInterceptor;
    private RetryPolicy retryPolicy;
    private int timeoutMs;

    public void deliverError(java.lang.Object a0) {
    }

    public void deliverResponse(java.lang.Object a0) {
    }

    public void finish(java.lang.String a0) {
    }

    public byte[] getBody() {
        return body;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public abstract ErrorListener getErrorListener();

    public abstract java.util.Map<String, String> getExtraHeaders();

    public abstract java.util.Map<String, String> getHeaders();

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public com.meldabex.msdk.net.core.ResponseInterceptor getResponseInterceptor() {
        return responseInterceptor;
    }

    public abstract RetryPolicy getRetryPolicy();

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void markDelivered() {
    }

    public abstract Response2<T> parseNetworkResponse(NetworkResponse a0);

    public void sendEvent(int a0) {
    }

    public void setCacheEntry(Object a0) {
        this.cacheEntry = a0;
    }

    public interface ErrorListener {
    }
}
