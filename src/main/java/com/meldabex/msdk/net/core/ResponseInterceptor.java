package com.meldabex.msdk.net.core;

/**
 * Looks at a cached answer before it is delivered: false sends the request to the network.
 */
public interface ResponseInterceptor {
    boolean accept(Response2<?> response, Request2<?> request);
}
