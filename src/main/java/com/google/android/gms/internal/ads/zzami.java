package com.google.android.gms.internal.ads;

/**
 * Thrown while a request's headers or body are read for sending.
 */
public class zzami extends zzanj {
    public zzami(String message) {
        super(message);
    }
}
