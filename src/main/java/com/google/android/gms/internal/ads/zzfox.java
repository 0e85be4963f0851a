/*
 * Checked exception that wraps another throwable as its cause.
 */
package com.google.android.gms.internal.ads;

public final class zzfox extends Exception {
    public zzfox(Throwable th) {
        super(th);
    }
}
