/*
 * Process-wide registry that maps SessionKey values to live DialogSession objects. A single
 * instance is created eagerly and reached through getInstance or companion.getManager, which both
 * return that same object. Every method that touches the map is synchronized on the instance, so
 * puts, lookups and removals from different threads do not interleave on the underlying HashMap.
 * Sessions are added under a caller-supplied key but removed by a key rebuilt from the session
 * itself.
 */
package com.hihonor.gamecenter.fallback.core.session;

import com.common.decrypt_string;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import runtime.jvm.internal.Checks;
import runtime.jvm.internal.DefaultConstructorMarker2;

public final class SessionManager {

    @NotNull
    private final HashMap<SessionKey, DialogSession> sessions = new HashMap<>();

    @NotNull
    private static final SessionManager instance = new SessionManager();

    @NotNull
    public static final Companion companion = new Companion(null);

    private SessionManager() {
    }

    public final synchronized boolean hasSession(@NotNull SessionKey key) {
        Checks.checkNotNullParameter(key, decrypt_string.decrypt(new int[]{24759, 196, 210, 196, 196, 222, 216, 217, 252, 210, 206}));
        return this.sessions.containsKey(key);
    }

    public final synchronized void putSession(@NotNull SessionKey key, @NotNull DialogSession session) {
        Checks.checkNotNullParameter(key, decrypt_string.decrypt(new int[]{54997, 166, 176, 166, 166, 188, 186, 187, 158, 176, 172}));
        Checks.checkNotNullParameter(session, decrypt_string.decrypt(new int[]{35167, 44, 58, 44, 44, 54, 48, 49}));
        SDKLog.INSTANCE.i(decrypt_string.decrypt(new int[]{1356, 31, 1}), decrypt_string.decrypt(new int[]{56773, 164, 161, 161, 233}) + key);
        // A second put with an equal key replaces the earlier session without notice.
        this.sessions.put(key, session);
    }

    @Nullable
    public final synchronized DialogSession getSession(@NotNull SessionKey key) {
        Checks.checkNotNullParameter(key, decrypt_string.decrypt(new int[]{39564, 255, 233, 255, 255, 229, 227, 226, 199, 233, 245}));
        SDKLog.INSTANCE.i(decrypt_string.decrypt(new int[]{34328, 75, 85}), decrypt_string.decrypt(new int[]{39210, 77, 79, 94, 6}) + key);
        // Returns null when no session is stored under an equal key.
        return this.sessions.get(key);
    }

    @Nullable
    public final synchronized DialogSession removeSession(@NotNull DialogSession session) {
        Checks.checkNotNullParameter(session, decrypt_string.decrypt(new int[]{20614, 245, 227, 245, 245, 239, 233, 232}));
        // The key is rebuilt from the session's account id, channel id and session type. If these
        // differ from the key used in putSession, nothing is removed and null is returned.
        SessionKey sessionKey = new SessionKey(session.getAccountId(), session.getChannelId(), session.getSessionType());
        SDKLog.INSTANCE.i(decrypt_string.decrypt(new int[]{25257, 250, 228}), decrypt_string.decrypt(new int[]{29094, 212, 195, 203, 201, 208, 195, 138}) + sessionKey);
        return this.sessions.remove(sessionKey);
    }

    public static final SessionManager getInstance() {
        return instance;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public constructor taking an unused marker argument; it only delegates to the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker2 marker) {
            this();
        }

        @NotNull
        public final SessionManager getManager() {
            return SessionManager.getInstance();
        }
    }
}
