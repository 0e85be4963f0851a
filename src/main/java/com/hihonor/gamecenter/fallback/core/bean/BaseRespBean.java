package com.hihonor.gamecenter.fallback.core.bean;

import org.jetbrains.annotations.Nullable;

/**
 * The common part of the server's answers: an error code (0 is success) and its message.
 */
public class BaseRespBean {
    private int errorCode;
    @Nullable
    private String errorMessage;

    public BaseRespBean(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public BaseRespBean() {
        this(0, null);
    }

    public final int getErrorCode() {
        return errorCode;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "BaseRespBean(" + errorCode + ", " + errorMessage + ")";
    }
}
