package com.hihonor.gamecenter.fallback.core.network.http.interceptor;

import com.hihonor.net.tls.handshake.logging.LoggingInterceptor;

/**
 * Logs the exchanges of the unauthenticated client, with bodies when asked.
 */
public final class RawLogInterceptor extends LoggingInterceptor {
    public RawLogInterceptor(boolean logBody) {
        super(logBody ? Level.BODY : Level.NONE);
    }
}
