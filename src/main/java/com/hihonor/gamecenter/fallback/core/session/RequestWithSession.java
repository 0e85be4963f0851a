package com.hihonor.gamecenter.fallback.core.session;

import com.common.decrypt_string;
import com.hihonor.gamecenter.gamesdk.common.framework.Request;
import com.hihonor.gamecenter.gamesdk.common.framework.annotation.Keep;
import com.hihonor.gamecenter.gamesdk.common.framework.callback.RequestCallback;
import com.hihonor.gamecenter.gamesdk.common.framework.request.RequestMethod;
import com.hihonor.gamecenter.gamesdk.common.framework.request.RequestParams;

import org.jetbrains.annotations.NotNull;

import runtime.jvm.internal.Checks;

/**
 * Request that also carries the DialogSession it was issued for, so code handling the request can
 * reach that session through getSession.
 */
@Keep
public final class RequestWithSession extends Request {

    @NotNull
    private final DialogSession session;

    public RequestWithSession(@NotNull DialogSession session, @NotNull RequestMethod method, @NotNull RequestParams params, int type, int flags, @NotNull RequestCallback callback) {
        // All four reference arguments are null-checked before the base constructor receives them,
        // so a null fails here rather than inside Request.
        Checks.checkNotNullParameter(session, decrypt_string.decrypt(new int[]{10203, 168, 190, 168, 168, 178, 180, 181}));
        Checks.checkNotNullParameter(method, decrypt_string.decrypt(new int[]{33556, 121, 113, 103, 103, 117, 115, 113}));
        Checks.checkNotNullParameter(params, decrypt_string.decrypt(new int[]{25256, 203, 201, 196, 196, 202, 201, 203, 195}));
        Checks.checkNotNullParameter(callback, decrypt_string.decrypt(new int[]{51002, 94, 83, 73, 74, 91, 78, 89, 82, 95, 72}));
        super(method, params, type, flags, callback);
        this.session = session;
    }

    @NotNull
    public final DialogSession getSession() {
        return this.session;
    }
}
