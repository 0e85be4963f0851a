package com.hihonor.net.tls.handshake;

import okhttp3.Interceptor;

/**
 * An interceptor of the network client: it sees each request and its response.
 */
public interface RequestInterceptor extends Interceptor {
}
