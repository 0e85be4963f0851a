/*
 * Pairs the public error code with an inner reason of one of three kinds, kept as Object so any of
 * them fits. The message is the code's name.
 */
package com.torvotro.miterix.sdk.external;

import com.miterix.sdk.flow.FailureReason;
import com.miterix.sdk.flow.InternalErrorCode;
import com.miterix.sdk.flow.MiterixInfrastructureErrorCode;

/**
 * An ad request's failure: the code the publisher sees, the inner reason, and the cause.
 */
public class MiterixInfrastructureError extends MiterixError {
    public final MiterixErrorCode errorCode;
    public final Object reason;

    public MiterixInfrastructureError(MiterixErrorCode errorCode, FailureReason reason, Throwable cause) {
        // String.valueOf makes the message "null" when no code is passed.
        super(String.valueOf(errorCode), cause);
        this.errorCode = errorCode;
        this.reason = reason;
    }

    public MiterixInfrastructureError(MiterixErrorCode errorCode, InternalErrorCode reason, Throwable cause) {
        super(String.valueOf(errorCode), cause);
        this.errorCode = errorCode;
        this.reason = reason;
    }

    public MiterixInfrastructureError(MiterixErrorCode errorCode, MiterixInfrastructureErrorCode reason) {
        super(String.valueOf(errorCode));
        this.errorCode = errorCode;
        this.reason = reason;
    }

    public MiterixErrorCode getErrorCode() {
        return errorCode;
    }

    public void setCause(Throwable cause) {
        // A cause already set is kept. The third constructor leaves the cause unset, so setCause
        // can add one later.
        if (getCause() == null) {
            initCause(cause);
        }
    }
}
