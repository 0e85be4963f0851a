/*
 * Compares the request's calling uid with this process's uid: equal uids return null and the
 * request goes on, any other uid gets a refusal response instead.
 */
package com.hihonor.gamecenter.fallback.core.interceptor;

import android.os.Process;

import com.hihonor.gamecenter.gamesdk.common.framework.Interceptor;
import com.hihonor.gamecenter.gamesdk.common.framework.Request;
import com.hihonor.gamecenter.gamesdk.common.framework.Response;
import com.hihonor.gamecenter.gamesdk.common.framework.data.ApiException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Refuses requests from another app: only this app's own uid may ask the core.
 */
public final class TokenInterceptor implements Interceptor {
    @Nullable
    @Override
    public Response intercept(@NotNull Request request) {
        if (request.getCallingUid() == Process.myUid()) {
            return null;
        }
        // The message names the caller, as in "caller 10234 refused" for uid 10234.
        return new Response(request, ApiException.Companion.generateApiException(ApiException.SERVICE_ERROR_REFUSED, "caller " + request.getCallingUid() + " refused"), null, null);
    }
}
