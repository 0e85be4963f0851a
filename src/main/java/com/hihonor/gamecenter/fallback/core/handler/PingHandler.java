/*
 * Answers a liveness check synchronously with a success Response carrying a fixed message, without
 * reading the request's message or session.
 */
package com.hihonor.gamecenter.fallback.core.handler;

import com.common.decrypt_string;
import com.hihonor.gamecenter.fallback.core.session.RequestWithSession;
import com.hihonor.gamecenter.gamesdk.common.framework.Response;
import com.hihonor.gamecenter.gamesdk.common.framework.data.ApiException;
import com.hihonor.gamecenter.gamesdk.common.framework.data.MessageStringBean;

import org.jetbrains.annotations.NotNull;

public final class PingHandler extends BaseHandler {

    @Override
    @NotNull
    public Response handle(@NotNull RequestWithSession requestWithSession) {
        // No state is read or changed, so repeated pings get equal answers.
        return new Response(requestWithSession, ApiException.Companion.getSUCCESS_RESULT(), new MessageStringBean(decrypt_string.decrypt(new int[]{605, 46, 57, 54, 125, 52, 51, 52, 41, 52, 60, 41, 56})), null, 8, null);
    }
}
