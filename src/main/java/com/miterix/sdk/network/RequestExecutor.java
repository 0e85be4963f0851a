/*
 * Transport contract: execute runs a request with a config string and a data string, and shutdown
 * stops the transport.
 */
package com.miterix.sdk.network;

public interface RequestExecutor
{
     <T> HttpResponse execute(final ServerRequest<T> request, final String config, final String data) throws Exception;
    
    void shutdown();
}
