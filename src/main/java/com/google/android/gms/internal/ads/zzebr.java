package com.google.android.gms.internal.ads;

import java.io.InputStream;

/**
 * The answer of the request service's drop of a kept answer (zzebw.zzi): an empty stream, which
 * tells the caller that the answer kept under its id is gone.
 */
final class zzebr extends InputStream {
    private final zzebw zza;

    zzebr(zzebw service) {
        this.zza = service;
    }

    @Override
    public final int read() {
        return -1;
    }
}
