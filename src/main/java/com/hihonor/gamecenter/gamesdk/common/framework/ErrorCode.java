package com.hihonor.gamecenter.gamesdk.common.framework;

import org.jetbrains.annotations.NotNull;

/**
 * Errors that the SDK reports to the game with a code and a message.
 */
public enum ErrorCode {
    Not_installed_honorId(512, "account service is not installed");

    private final int code;
    @NotNull
    private final String message;

    ErrorCode(int code, @NotNull String message) {
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return code;
    }

    @NotNull
    public final String getMessage() {
        return message;
    }
}
