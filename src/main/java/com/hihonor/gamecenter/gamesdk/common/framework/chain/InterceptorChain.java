/*
 * Subclasses supply a name for logging and the ordered list of interceptors. proceed asks each
 * interceptor in turn and returns the first non-null response, logging which one answered. A null
 * result means none answered, and the request goes on to its handler.
 */
package com.hihonor.gamecenter.gamesdk.common.framework.chain;

import com.hihonor.gamecenter.gamesdk.common.framework.Interceptor;
import com.hihonor.gamecenter.gamesdk.common.framework.Request;
import com.hihonor.gamecenter.gamesdk.common.framework.Response;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * Runs a request through the interceptors in order; the first one that answers stops the chain.
 */
public abstract class InterceptorChain {
    @NotNull
    protected abstract String getName();

    @NotNull
    public abstract List<Interceptor> getInterceptors();

    @Nullable
    public final Response proceed(@NotNull Request request) {
        // List order sets priority, and later interceptors are not asked once one has answered.
        for (Interceptor interceptor : getInterceptors()) {
            Response response = interceptor.intercept(request);
            if (response != null) {
                SDKLog.INSTANCE.d(getName(), interceptor.getClass().getSimpleName() + " answered " + request.getMessage().describe());
                return response;
            }
        }
        // An empty list also gives null.
        return null;
    }
}
