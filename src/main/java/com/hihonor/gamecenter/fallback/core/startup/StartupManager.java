/*
 * Continues SDK startup once device ids are ready. When asked to notify and a live session exists,
 * it fetches the config through a LoginRepository and, only after that succeeds, logs in with the
 * same repository. A failure at either step goes to the session's logger under the stage name
 * "config" or "login". A failed config means no login attempt, and the outcome is only logged,
 * never returned.
 */
package com.hihonor.gamecenter.fallback.core.startup;

import com.hihonor.gamecenter.fallback.core.login.ActionCallback;
import com.hihonor.gamecenter.fallback.core.login.LoginRepository;
import com.hihonor.gamecenter.fallback.core.session.DialogSession;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;
import com.hihonor.gamecenter.gcjointsdk.sdk.GCJointSdk;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Goes on with the start once the device ids are known: the SDK's session fetches its config
 * from the server, then logs in with it.
 */
public final class StartupManager {
    private static final String TAG = "StartupManager";
    @NotNull
    public static final StartupManager INSTANCE = new StartupManager();

    private StartupManager() {
    }

    public final void onReady(boolean notify) {
        DialogSession session = GCJointSdk.getSession();
        // A missing or released session means there is nothing to start, so the call is logged and
        // ignored, just as it is when notify is false.
        if (!notify || session == null || session.isReleased()) {
            SDKLog.INSTANCE.d(TAG, "ids ready, no session start: " + notify);
            return;
        }
        // One repository serves both calls, so the login follows the config fetched here.
        LoginRepository repository = new LoginRepository(session);
        repository.fetchConfig(new ActionCallback() {
            @Override
            public void onError(int code, @Nullable String message) {
                // The code is sent as text, and a null message becomes "null".
                session.getLogger().error(String.valueOf(code), "config", String.valueOf(message));
            }

            @Override
            public void onSuccess() {
                repository.login(new ActionCallback() {
                    @Override
                    public void onError(int code, @Nullable String message) {
                        session.getLogger().error(String.valueOf(code), "login", String.valueOf(message));
                    }

                    @Override
                    public void onSuccess() {
                        SDKLog.INSTANCE.i(TAG, "logged in");
                    }
                });
            }
        });
    }
}
