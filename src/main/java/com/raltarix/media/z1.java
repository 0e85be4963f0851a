package com.raltarix.media;

import com.ads.media.ExceptionWrapper;

/**
 * An error to report: the exception.
 */
public final class z1 extends ExceptionWrapper {
    public z1(Throwable throwable) {
        super(throwable);
    }
}
