/*
 * Wraps a framework Request so that the DialogSession it belongs to travels with the message,
 * callback, caller uid and pid, and dispatcher. Every request field except the session goes to the
 * Request base. This class only adds the session, kept in a final field and exposed through
 * getSession, so code handling the request can reach its owning dialog session.
 */
package com.hihonor.gamecenter.fallback.core.session;

import com.common.decrypt_string;
import com.hihonor.gamecenter.gamesdk.common.framework.Request;
import com.hihonor.gamecenter.gamesdk.common.framework.annotation.Keep;
import com.hihonor.gamecenter.gamesdk.common.framework.dispatch.Dispatcher;
import com.hihonor.gamecenter.gamesdk.common.framework.message.Message;
import com.hihonor.gamecenter.gamesdk.common.framework.message.ResponseCallback;

import org.jetbrains.annotations.NotNull;

import runtime.jvm.internal.Checks;

@Keep
public final class RequestWithSession extends Request {

    @NotNull
    private final DialogSession session;

    public RequestWithSession(@NotNull DialogSession session, @NotNull Message message, @NotNull ResponseCallback callback, int callingUid, int callingPid, @NotNull Dispatcher dispatcher) {
        // Request checks its own arguments; the session is checked once the base is built.
        super(message, callback, callingUid, callingPid, dispatcher);
        Checks.checkNotNullParameter(session, decrypt_string.decrypt(new int[]{10203, 168, 190, 168, 168, 178, 180, 181}));
        this.session = session;
    }

    @NotNull
    public final DialogSession getSession() {
        // Returns the same session for the request's whole lifetime; the session cannot be
        // replaced after construction.
        return this.session;
    }
}
