package com.google.android.gms.internal.ads;

import java.io.IOException;

/**
 * Thrown when bytes can't be read back as the requested message.
 */
public class zzgwy extends IOException {
    public zzgwy(String message) {
        super(message);
    }

    public zzgwy(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
