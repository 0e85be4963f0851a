package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future whose outcome is set by hand: zzc with a value, zzd with a failure. Only the first
 * outcome counts; the setters tell whether theirs did.
 */
public class zzccf extends AbstractFuture {
    public boolean zzc(Object value) {
        return set(value);
    }

    public boolean zzd(Throwable cause) {
        return setException(cause);
    }
}
