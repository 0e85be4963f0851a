/*
 * Reports the core version. handle ignores the request's contents and returns a success Response
 * whose GetCoreVersionBean holds a fixed numeric code and a fixed version name.
 */
package com.hihonor.gamecenter.fallback.core.handler;

import com.common.decrypt_string;
import com.hihonor.gamecenter.fallback.core.session.RequestWithSession;
import com.hihonor.gamecenter.gamesdk.common.framework.Response;
import com.hihonor.gamecenter.gamesdk.common.framework.data.ApiException;
import com.hihonor.gamecenter.gamesdk.common.framework.data.GetCoreVersionBean;

import org.jetbrains.annotations.NotNull;

public final class VersionHandler implements RequestHandler {

    @Override
    @NotNull
    public Response handle(@NotNull RequestWithSession requestWithSession) {
        // Both values are constants, so changing the reported version means editing them here.
        return new Response(requestWithSession, ApiException.Companion.getSUCCESS_RESULT(), new GetCoreVersionBean(80014301, decrypt_string.decrypt(new int[]{22794, 50, 36, 58, 36, 59, 62, 36, 57, 58, 59})), null, 8, null);
    }
}
