package com.raltarix.media;

import com.ads.media.ErrorReporter;

/**
 * The error reports: a.a(error) keeps one.
 */
public final class z2 {
    public static final z2 a = new z2();

    public void a(z1 error) {
        ErrorReporter.report(error);
    }
}
