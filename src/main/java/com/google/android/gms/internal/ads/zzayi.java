/*
 * Stream handed out with a request's response; closing it disconnects the owning manager's client
 * before closing the wrapped stream.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

final class zzayi extends PushbackInputStream {
    final zzayj zza;

    zzayi(zzayj connection, InputStream inputStream, int size) {
        super(inputStream, 1);
        this.zza = connection;
    }

    @Override
    public final void close() throws IOException {
        synchronized (this) {
            zzayl.zze(this.zza.zzc);
            super.close();
        }
    }
}
