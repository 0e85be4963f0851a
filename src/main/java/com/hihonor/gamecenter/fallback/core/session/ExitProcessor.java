/*
 * Answers an exit request by showing the exit dialog on the main thread and turning the dialog's
 * exit codes into the request's response. Each process call gets its own once-only flag, so the
 * response callback hears only the first code, while the game's callback, when one is given, hears
 * every code the dialog reports. The response carries a success result and the code as text, for
 * example "1".
 */
package com.hihonor.gamecenter.fallback.core.session;

import com.hihonor.gamecenter.fallback.core.dialog.business.ExitDialog;
import com.hihonor.gamecenter.fallback.core.handler.AsyncRequestHandler;
import com.hihonor.gamecenter.fallback.core.interfaces.ExitCallback;
import com.hihonor.gamecenter.fallback.core.utils.AppExecutors;
import com.hihonor.gamecenter.gamesdk.common.framework.Response;
import com.hihonor.gamecenter.gamesdk.common.framework.data.ApiException;
import com.hihonor.gamecenter.gamesdk.common.framework.data.MessageStringBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shows the exit dialog for an exit request. The request is answered once, with the first exit
 * code (0 stay, 1 quit, 2 left for another page); the game's exit callback hears every code.
 */
public final class ExitProcessor {
    @NotNull
    private final DialogSession session;
    @Nullable
    private final ExitCallback gameCallback;

    public ExitProcessor(@NotNull DialogSession session, @Nullable ExitCallback gameCallback) {
        this.session = session;
        this.gameCallback = gameCallback;
    }

    public final void process(@NotNull RequestWithSession request, @NotNull AsyncRequestHandler.ResponseCallback callback) {
        // Created fresh for each call, so two exit requests in flight are answered independently.
        AtomicBoolean answered = new AtomicBoolean();
        ExitCallback exitCallback = code -> {
            if (gameCallback != null) {
                gameCallback.onExit(code);
            }
            // The game callback has already run for this code. compareAndSet lets only the first
            // code through: if the dialog reports 2 and then 1, the request is answered with "2".
            if (answered.compareAndSet(false, true)) {
                callback.onResponse(new Response(request, ApiException.Companion.getSUCCESS_RESULT(), new MessageStringBean(String.valueOf(code)), null));
            }
        };
        // The dialog is UI, so it is built and shown on the main thread. process may run on any
        // thread and returns before the player chooses.
        AppExecutors.runOnMainThread(() -> new ExitDialog.ExitDialogBuilder(session, exitCallback).show());
    }
}
