/*
 * Broadcast receiver tied to one DialogSession that closes that session when a broadcast arrives.
 * onReceive logs the received intent and then calls dismiss on the session. It never looks at the
 * intent's action or extras, so every broadcast this receiver is registered for ends the dialog.
 */
package com.hihonor.gamecenter.fallback.core.session;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.common.decrypt_string;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import runtime.jvm.internal.Checks;
import runtime.jvm.internal.DefaultConstructorMarker2;

public final class SessionReceiver extends BroadcastReceiver {

    @NotNull
    private final DialogSession session;
    @NotNull
    private static final String TAG = decrypt_string.decrypt(new int[]{46597, 70, 105, 106, 118, 96, 86, 124, 118, 113, 96, 104, 82, 108, 107, 97, 106, 114, 87, 96, 102, 96, 108, 115, 96, 119});

    @NotNull
    public static final Companion companion = new Companion(null);

    public SessionReceiver(@NotNull DialogSession session) {
        Checks.checkNotNullParameter(session, decrypt_string.decrypt(new int[]{30630, 213, 195, 213, 213, 207, 201, 200}));
        // The receiver keeps this one session for its whole life and never switches to another.
        this.session = session;
    }

    @Override
    public void onReceive(@Nullable Context context, @Nullable Intent intent) {
        // A null intent is logged as the text null by string concatenation and does not stop the
        // dismiss call below.
        SDKLog.INSTANCE.d(TAG, decrypt_string.decrypt(new int[]{3363, 76, 77, 113, 70, 64, 70, 74, 85, 70, 3, 14, 29, 3}) + intent);
        // Reached on every delivery, including repeated broadcasts to a session that was already
        // dismissed.
        this.session.dismiss(false, 2);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker2 marker) {
            this();
        }
    }
}
