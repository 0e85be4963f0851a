/*
 * Contract for handlers: handle takes a request together with its session and must return a
 * non-null Response.
 */
package com.hihonor.gamecenter.fallback.core.handler;

import com.hihonor.gamecenter.fallback.core.session.RequestWithSession;
import com.hihonor.gamecenter.gamesdk.common.framework.Response;

import org.jetbrains.annotations.NotNull;

public interface RequestHandler {
    @NotNull
    Response handle(@NotNull RequestWithSession requestWithSession);
}
