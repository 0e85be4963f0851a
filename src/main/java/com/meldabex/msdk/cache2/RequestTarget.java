/*
 * Holds an upload endpoint: the HTTP transport, url and retry count that RequestDispatcher reads
 * when it builds its queue and each request. All fields are final, and getKey and getTarget return
 * the same values as getUrl and getTransport.
 */
package com.meldabex.msdk.cache2;

import com.meldabex.msdk.cache2.net.toolbox.HttpStack;

public final class RequestTarget {
    private final HttpStack transport;
    private final String url;
    private final int retries;

    public RequestTarget(HttpStack transport, String url, int retries) {
        this.transport = transport;
        this.url = url;
        this.retries = retries;
    }

    public final int getRetries() {
        return this.retries;
    }

    public final String getUrl() {
        return this.url;
    }

    public final HttpStack getTransport() {
        return this.transport;
    }

    /** The endpoint's key: its url. */
    public String getKey() {
        return url;
    }

    /** The endpoint's target: its transport. */
    public HttpStack getTarget() {
        return transport;
    }
}
