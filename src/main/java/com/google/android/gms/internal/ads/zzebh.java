package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * The request service's answer (zzebw.zzp) as a stream for its caller: the read end of a pipe,
 * whose write end gets the answer's bytes on the service's executor and is closed after them.
 */
final class zzebh implements zzgai {
    private final zzebw zza;

    zzebh(zzebw service) {
        this.zza = service;
    }

    @Override
    public final ListenableFuture zza(Object answer) throws Exception {
        ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
        InputStream in = (InputStream) answer;
        zzcca.zza.execute(() -> {
            try (OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(pipe[1]); InputStream source = in) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = source.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            } catch (Exception e) {
                zzcbn.zzh("Writing the request's answer failed", e);
            }
        });
        return zzgbb.zzh(pipe[0]);
    }
}
