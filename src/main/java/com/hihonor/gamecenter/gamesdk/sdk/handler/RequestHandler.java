/*
 * handle turns one incoming Request into the Response that answers it. The shown implementations
 * report parse failures inside the Response instead of throwing.
 */
package com.hihonor.gamecenter.gamesdk.sdk.handler;

import com.hihonor.gamecenter.gamesdk.common.framework.Request;
import com.hihonor.gamecenter.gamesdk.common.framework.Response;

import org.jetbrains.annotations.NotNull;

public interface RequestHandler {

    @NotNull
    public abstract Response handle(@NotNull Request request);
}
