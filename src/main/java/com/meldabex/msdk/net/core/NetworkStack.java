package com.meldabex.msdk.net.core;

/**
 * An interface for a transport for HTTP requests.
 *
 */
public interface NetworkStack {
    /**
     * Performs the specified request.
     * @param request Request to process
     **/
    NetworkResponse performRequest(Request2<?> request) throws RequestError;
}
