/*
 * Answers any request with SdkInfo's version string in a MessageStringBean and a success result.
 * It never reads the request message and has no error path.
 */
package com.hihonor.gamecenter.gamesdk.sdk.handler;

import com.hihonor.gamecenter.gamesdk.common.framework.Request;
import com.hihonor.gamecenter.gamesdk.common.framework.Response;
import com.hihonor.gamecenter.gamesdk.common.framework.data.ApiException;
import com.hihonor.gamecenter.gamesdk.common.framework.data.MessageStringBean;
import com.hihonor.gamecenter.gamesdk.sdk.core.SdkInfo;

import org.jetbrains.annotations.NotNull;

public final class VersionHandler implements RequestHandler {
    private final String tag = VersionHandler.class.getSimpleName();

    @Override
    @NotNull
    public Response handle(@NotNull Request request) {
        // The version is read when each request arrives, so a reply reflects SdkInfo's value at
        // that moment.
        return new Response(request, ApiException.Companion.getSUCCESS_RESULT(), new MessageStringBean(SdkInfo.INSTANCE.getVersion()), null, 8, null);
    }
}
