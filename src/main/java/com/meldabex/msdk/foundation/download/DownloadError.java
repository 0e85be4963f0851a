/*
 * Carries the exception that ended a download's last attempt to the listener's error callback.
 */
package com.meldabex.msdk.foundation.download;

/** Why a download failed. */
public class DownloadError {
    private final Exception exception;

    public DownloadError(Exception exception) {
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }
}
