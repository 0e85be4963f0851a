package com.hihonor.gamecenter.fallback.core.network.http.interceptor;

import com.hihonor.net.tls.handshake.logging.LoggingInterceptor;

/**
 * Logs the exchanges of the signed client, with bodies when asked.
 */
public final class LogInterceptor extends LoggingInterceptor {
    public LogInterceptor(boolean logBody) {
        super(logBody ? Level.BODY : Level.NONE);
    }
}
