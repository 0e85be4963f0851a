/*
 * Gives a refusal response for a request bound to a session that has been released, and null,
 * which lets the request go on, for every other request, including any that carries no session.
 */
package com.hihonor.gamecenter.fallback.core.interceptor;

import com.hihonor.gamecenter.fallback.core.session.RequestWithSession;
import com.hihonor.gamecenter.gamesdk.common.framework.Interceptor;
import com.hihonor.gamecenter.gamesdk.common.framework.Request;
import com.hihonor.gamecenter.gamesdk.common.framework.Response;
import com.hihonor.gamecenter.gamesdk.common.framework.data.ApiException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Refuses requests of a session that has ended.
 */
public final class LoginInterceptor implements Interceptor {
    @Nullable
    @Override
    public Response intercept(@NotNull Request request) {
        if (request instanceof RequestWithSession && ((RequestWithSession) request).getSession().isReleased()) {
            // The refusal carries the SERVICE_ERROR_REFUSED code and the message "session ended".
            return new Response(request, ApiException.Companion.generateApiException(ApiException.SERVICE_ERROR_REFUSED, "session ended"), null, null);
        }
        return null;
    }
}
