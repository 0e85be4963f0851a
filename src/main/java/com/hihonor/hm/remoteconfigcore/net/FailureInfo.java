package com.hihonor.hm.remoteconfigcore.net;

/**
 * Why a config request failed: the HTTP code, the server's status code, its message, and the
 * exception when the request did not reach the server.
 */
public class FailureInfo {
    private int httpCode;
    private final int statusCode;
    private final String message;
    private final Throwable throwable;

    public FailureInfo(int httpCode, int statusCode, String message, Throwable throwable) {
        this.httpCode = httpCode;
        this.statusCode = statusCode;
        this.message = message;
        this.throwable = throwable;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
