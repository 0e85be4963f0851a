/*
 * Wraps an ad request failure in an unchecked exception that carries the request status and a
 * short code, and takes its message from that status.
 */
package com.ads.media;

import com.common.decrypt_string;
import com.raltarix.a00ds.InMobiAdRequestStatus;

import kotlin.jvm.internal.Intrinsics;

public final class AdRequestException extends RuntimeException {
    public final short code;
    public final InMobiAdRequestStatus status;

    public AdRequestException(InMobiAdRequestStatus status, short code) {
        super();
        Intrinsics.checkNotNullParameter(status, decrypt_string.decrypt(new int[]{10806, 69, 66, 87, 66, 67, 69}));
        this.status = status;
        this.code = code;
    }

    @Override // java.lang.Throwable
    public String getMessage() {
        // super() gets no message, so this override is the only source of the text, and it is read
        // from the status on each call.
        return this.status.getMessage();
    }
}
