/*
 * Routes leveled log output to android.util.Log through one shared instance. Each call is gated on
 * static flags, and verbose and debug calls are also gated on DebugConfig.config.isEnabled(). Each
 * level has an explicit-tag overload that puts a decrypted prefix in front of the tag, and
 * tag-less overloads that take the tag from the call stack via getTag. Tag-less error messages and
 * the three-argument e go through log, which splits long text across several Log.e calls. The LOG
 * switch is static, shared by every caller and changed through setLogEnable.
 */
package com.hihonor.gamecenter.gamesdk.sdk.logger;

import android.util.Log;

import com.common.decrypt_string;
import com.hihonor.gamecenter.gamesdk.common.framework.utils.DebugConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import bundled.core.internal.Checks;
import bundled.text.TextMatchKt;

public final class SDKLog {
    @NotNull
    public static final SDKLog INSTANCE = new SDKLog();
    /**
     * Master switch that can change at runtime through setLogEnable. All verbose, debug and
     * warning overloads test it, as does the tagged info overload, but the two tag-less info
     * overloads and every error overload do not.
     */
    private static boolean LOG = true;
    /**
     * The per-level switches are constants set to true, so output is decided by LOG and, for v and
     * d, by DebugConfig.
     */
    private static final boolean LOG_V = true;
    private static final boolean LOG_D = true;
    private static final boolean LOG_I = true;
    private static final boolean LOG_W = true;
    private static final boolean LOG_E = true;

    /**
     * Private so that INSTANCE is the only instance.
     */
    private SDKLog() {
    }

    public final void v(@NotNull String tag, @Nullable String msg) {
        // The tag is checked before any flag test, so this check runs even when nothing is logged.
        Checks.checkNotNullParameter(tag, decrypt_string.decrypt(new int[]{3101, 105, 124, 122}));
        // Verbose needs all three conditions. Because && short-circuits, DebugConfig is only
        // consulted after the static flags pass.
        if (LOG && LOG_V && DebugConfig.config.isEnabled()) {
            // The decrypted prefix is joined in front of the caller's tag to form the final Log
            // tag.
            String prefix = decrypt_string.decrypt(new int[]{23567, 72, 76, 92, 75, 68, 80});
            Checks.checkNotNull(msg);
            Log.v(prefix + tag, msg);
        }
    }

    /**
     * The tag comes from getTag, which skips the frame-1 caller and expects getTag to be called
     * directly from this method.
     */
    public final void v(@Nullable String msg) {
        if (LOG && LOG_V && DebugConfig.config.isEnabled()) {
            String tag = getTag();
            Checks.checkNotNull(msg);
            Log.v(tag, msg);
        }
    }

    /**
     * msg and tr are passed straight to Log.v, and msg gets no null check first.
     */
    public final void v(@Nullable String msg, @Nullable Throwable tr) {
        if (LOG && LOG_V && DebugConfig.config.isEnabled()) {
            Log.v(getTag(), msg, tr);
        }
    }

    public final void d(@NotNull String tag, @Nullable String msg) {
        Checks.checkNotNullParameter(tag, decrypt_string.decrypt(new int[]{59873, 149, 128, 134}));
        if (LOG && LOG_D && DebugConfig.config.isEnabled()) {
            String prefix = decrypt_string.decrypt(new int[]{54333, 122, 126, 110, 121, 118, 98});
            Checks.checkNotNull(msg);
            Log.d(prefix + tag, msg);
        }
    }

    public final void d(@NotNull String msg) {
        Checks.checkNotNullParameter(msg, decrypt_string.decrypt(new int[]{28303, 226, 234, 252, 252}));
        if (LOG && LOG_D && DebugConfig.config.isEnabled()) {
            String tag = getTag();
            // A decrypted one-character string is prepended to the message, and the tag comes from
            // the stack.
            Log.d(tag, decrypt_string.decrypt(new int[]{37103}) + msg);
        }
    }

    public final void d(@Nullable String msg, @Nullable Throwable tr) {
        if (LOG && LOG_D && DebugConfig.config.isEnabled()) {
            Log.d(getTag(), msg, tr);
        }
    }

    public final void i(@NotNull String tag, @Nullable String msg) {
        Checks.checkNotNullParameter(tag, decrypt_string.decrypt(new int[]{21225, 157, 136, 142}));
        // Unlike v and d, info ignores DebugConfig and needs only LOG and LOG_I.
        if (LOG && LOG_I) {
            String prefix = decrypt_string.decrypt(new int[]{11017, 78, 74, 90, 77, 66, 86});
            Checks.checkNotNull(msg);
            Log.i(prefix + tag, msg);
        }
    }

    public final void i(@Nullable String msg) {
        // Only LOG_I is tested here, so setLogEnable(false) does not silence this overload or
        // i(msg, tr).
        if (LOG_I) {
            String tag = getTag();
            Checks.checkNotNull(msg);
            Log.i(tag, msg);
        }
    }

    public final void i(@Nullable String msg, @Nullable Throwable tr) {
        if (LOG_I) {
            Log.i(getTag(), msg, tr);
        }
    }

    public final void w(@NotNull String tag, @Nullable String msg) {
        Checks.checkNotNullParameter(tag, decrypt_string.decrypt(new int[]{16102, 146, 135, 129}));
        // Warnings need LOG but do not consult DebugConfig.
        if (LOG && LOG_W) {
            String prefix = decrypt_string.decrypt(new int[]{8471, 80, 84, 68, 83, 92, 72});
            Checks.checkNotNull(msg);
            Log.w(prefix + tag, msg);
        }
    }

    public final void w(@Nullable String msg) {
        if (LOG && LOG_W) {
            String tag = getTag();
            Checks.checkNotNull(msg);
            Log.w(tag, msg);
        }
    }

    public final void w(@Nullable String msg, @Nullable Throwable tr) {
        if (LOG && LOG_W) {
            Log.w(getTag(), msg, tr);
        }
    }

    public final void e(@NotNull String tag, @Nullable String msg) {
        Checks.checkNotNullParameter(tag, decrypt_string.decrypt(new int[]{63743, 139, 158, 152}));
        // Error output ignores both LOG and DebugConfig, and only the constant LOG_E gates it.
        if (LOG_E) {
            String prefix = decrypt_string.decrypt(new int[]{64686, 233, 237, 253, 234, 229, 241});
            Checks.checkNotNull(msg);
            Log.e(prefix + tag, msg);
        }
    }

    public final void e(@NotNull String msg) {
        Checks.checkNotNullParameter(msg, decrypt_string.decrypt(new int[]{49389, 128, 136, 158, 158}));
        if (LOG_E) {
            // Goes through log rather than Log.e so long messages get chunked. getTag is called
            // directly here, which keeps the external caller at stack index 2.
            log(getTag(), msg, null);
        }
    }

    public final void e(@NotNull String msg, @Nullable Throwable tr) {
        Checks.checkNotNullParameter(msg, decrypt_string.decrypt(new int[]{64958, 211, 219, 205, 205}));
        if (LOG_E) {
            log(getTag(), msg, tr);
        }
    }

    /**
     * Unlike e(tag, msg), this goes through log, so long messages are chunked.
     */
    public final void e(@NotNull String tag, @NotNull String msg, @Nullable Throwable tr) {
        Checks.checkNotNullParameter(tag, decrypt_string.decrypt(new int[]{45487, 219, 206, 200}));
        Checks.checkNotNullParameter(msg, decrypt_string.decrypt(new int[]{22384, 29, 21, 3, 3}));
        if (LOG_E) {
            log(tag, msg, tr);
        }
    }

    /**
     * Writes at error level without testing any flag, so gating is left to the callers. On every
     * path the tag gets a prefix decrypted from the same int array.
     */
    public final void log(@NotNull String tag, @NotNull String msg, @Nullable Throwable tr) {
        Checks.checkNotNullParameter(tag, decrypt_string.decrypt(new int[]{36059, 175, 186, 188}));
        Checks.checkNotNullParameter(msg, decrypt_string.decrypt(new int[]{64007, 106, 116, 96}));
        // Messages longer than 4000 characters are logged in 4000-character chunks.
        if (msg.length() > 4000) {
            int start = 0;
            while (start < msg.length()) {
                // end may run past msg.length(), and the branch below decides between a full chunk
                // and the tail. For example, with 9500 characters start takes 0, 4000 and 8000,
                // giving two 4000-character chunks and a 1500-character tail.
                int end = start + 4000;
                if (end < msg.length()) {
                    String prefix = decrypt_string.decrypt(new int[]{44973, 234, 238, 254, 233, 230, 242});
                    StringBuilder sb = new StringBuilder();
                    sb.append(prefix);
                    sb.append(tag);
                    String chunk = msg.substring(start, end);
                    Checks.checkNotNullExpressionValue(chunk, decrypt_string.decrypt(new int[]{58061, 185, 165, 164, 190, 237, 172, 190, 237, 167, 172, 187, 172, 227, 161, 172, 163, 170, 227, 158, 185, 191, 164, 163, 170, 115435, 164, 163, 170, 229, 190, 185, 172, 191, 185, 132, 163, 169, 168, 181, 225, 237, 168, 163, 169, 132, 163, 169, 168, 181, 228}));
                    // tr is attached to every chunk, so a throwable's trace appears once per
                    // chunk.
                    Log.e(sb.toString(), chunk, tr);
                } else {
                    String prefix = decrypt_string.decrypt(new int[]{44973, 234, 238, 254, 233, 230, 242});
                    String chunk = msg.substring(start);
                    Checks.checkNotNullExpressionValue(chunk, decrypt_string.decrypt(new int[]{37768, 252, 224, 225, 251, 168, 233, 251, 168, 226, 233, 254, 233, 166, 228, 233, 230, 239, 166, 219, 252, 250, 225, 230, 239, 161, 166, 251, 253, 234, 251, 252, 250, 225, 230, 239, 160, 251, 252, 233, 250, 252, 193, 230, 236, 237, 240, 161}));
                    Log.e(prefix + tag, chunk, tr);
                }
                // Once end reaches or passes the length the loop exits. The tail branch used
                // substring(start), so an end beyond the string is never used as an index.
                start = end;
            }
            // Returning here keeps the single-call Log.e below from writing the whole message
            // again.
            return;
        }
        // Messages of 4000 characters or fewer are written in one call.
        Log.e(decrypt_string.decrypt(new int[]{44973, 234, 238, 254, 233, 230, 242}) + tag, msg, tr);
    }

    // Builds the tag from the simple class name of the first matching caller frame.
    private final String getTag() {
        // Frame 0 is getTag itself and frame 1 is the SDKLog method that called it, which is why
        // the scan starts at index 2.
        StackTraceElement[] stackTrace = new Throwable().fillInStackTrace().getStackTrace();
        Checks.checkNotNullExpressionValue(stackTrace, decrypt_string.decrypt(new int[]{47156, 96, 92, 70, 91, 67, 85, 86, 88, 81, 28, 29, 26, 82, 93, 88, 88, 125, 90, 103, 64, 85, 87, 95, 96, 104466, 20, 20, 20, 20, 20, 20, 20, 20, 20, 26, 83, 81, 64, 103, 64, 85, 87, 95, 96, 70, 85, 87, 81, 28, 29}));
        int length = stackTrace.length;
        // Kept as the name part when no frame qualifies, for example when the stack has fewer than
        // three frames.
        String name = decrypt_string.decrypt(new int[]{40806});
        for (int i = 2; i < length; i++) {
            // The first frame from index 2 on whose element class differs from LogHelper supplies
            // the name, and the loop breaks there.
            if (!Checks.areEqual(stackTrace[i].getClass(), com.hihonor.gamecenter.gamesdk.common.framework.utils.log.LogHelper.class)) {
                String className = stackTrace[i].getClassName();
                Checks.checkNotNullExpressionValue(className, decrypt_string.decrypt(new int[]{31573, 33, 39, 52, 54, 48, 123, 50, 48, 33, 125, 60, 124, 123, 50, 48, 33, 22, 57, 52, 38, 38, 27, 52, 56, 48, 125, 124}));
                // Keeps the text after the dot found by TextMatchKt.indexOf from position 0. If
                // that call returns -1, adding 1 gives 0 and the whole class name is kept.
                name = className.substring(TextMatchKt.indexOf(className, '.', 0, false, 6, null) + 1);
                Checks.checkNotNullExpressionValue(name, decrypt_string.decrypt(new int[]{24604, 104, 116, 117, 111, 60, 125, 111, 60, 118, 125, 106, 125, 50, 112, 125, 114, 123, 50, 79, 104, 110, 117, 114, 123, 53, 50, 111, 105, 126, 111, 104, 110, 117, 114, 123, 52, 111, 104, 125, 110, 104, 85, 114, 120, 121, 100, 53}));
                break;
            }
        }
        // Another decrypted prefix is joined in front of the derived name.
        return decrypt_string.decrypt(new int[]{49595, 252, 248, 232, 255, 240, 228}) + name;
    }

    /**
     * Writes the static LOG, so the change affects every caller of INSTANCE.
     */
    public final void setLogEnable(boolean enable) {
        LOG = enable;
    }
}
