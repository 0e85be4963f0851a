package com.hihonor.adsdk.base.net;

/**
 * The server's answer to one API call: whether it succeeded, and its code and message.
 */
public class ApiResult<T> {
    public final String errorCode;
    public final String errorMessage;
    private final boolean success;

    public ApiResult(boolean success, String errorCode, String errorMessage) {
        this.success = success;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public boolean isSuccess() {
        return success;
    }
}
