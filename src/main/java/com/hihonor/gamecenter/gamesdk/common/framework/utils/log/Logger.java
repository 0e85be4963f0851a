/*
 * Writes error-level lines by handing Log.ERROR, the tag and the message to LogHelper, which
 * prints them with Log.println.
 */
package com.hihonor.gamecenter.gamesdk.common.framework.utils.log;

import android.util.Log;

import org.jetbrains.annotations.NotNull;

/**
 * The framework's logger.
 */
public final class Logger {
    @NotNull
    public static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public final void error(@NotNull String tag, @NotNull String msg) {
        LogHelper.log(Log.ERROR, tag, msg);
    }
}
