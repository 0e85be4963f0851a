/*
 * Runs one request once the service is reachable: it picks the call from the client's zzp flag,
 * sends the zzayb and settles the shared future. If the response carries data, the future gets a
 * zzayn wrapping a stream whose close disconnects the client, so whoever reads that stream owns
 * the connection. If the response has no data, or an IOException or RemoteException occurs, it
 * fails the future and disconnects at once.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.common.decrypt_string;

import java.io.IOException;
import java.io.PushbackInputStream;

public final class zzayg implements Runnable {
    public final zzaya zzb;
    public final zzayj zza;
    public final zzccf zzd;
    public final zzayb zzc;

    public zzayg(zzayj connection, zzaya client, zzayb request, zzccf future) {
        this.zza = connection;
        this.zzb = client;
        this.zzc = request;
        this.zzd = future;
    }

    @Override
    public final void run() {
        zzayj connection = this.zza;
        zzaya client = this.zzb;
        zzccf future = this.zzd;
        try {
            zzayd service = client.zzq();
            zzaxy response;
            if (client.zzp()) {
                response = service.zzg(this.zzc);
            } else {
                response = service.zzf(this.zzc);
            }
            if (response.zze()) {
                // A one-byte pushback buffer is enough for the single peeked byte below.
                PushbackInputStream stream = new zzayi(connection, response.zzc(), 1);
                // Peek one byte to make sure the stream is not empty
                int read = stream.read();
                if (read != -1) {
                    stream.unread(read);
                    future.zzc(zzayn.zzb(stream, response.zzd(), response.zzg(), response.zza(), response.zzf()));
                    return;
                }
                // An empty stream counts as an error; the throw lands in the catch below, which
                // fails the future and disconnects.
                throw new IOException(decrypt_string.decrypt(new int[]{13447, 210, 233, 230, 229, 235, 226, 167, 243, 232, 167, 245, 226, 230, 227, 167, 225, 245, 232, 234, 167, 228, 230, 228, 239, 226, 169}));
            }
            // Reached when response.zze() is false: with no stream to hand over, the connection is
            // released right away.
            future.zzd(new RuntimeException(decrypt_string.decrypt(new int[]{17523, 61, 28, 83, 22, 29, 7, 1, 10, 83, 16, 28, 29, 7, 22, 29, 7, 0, 93})));
            zzayl.zze(connection.zzc);
        } catch (IOException | RemoteException e) {
            zzcbn.zzh(decrypt_string.decrypt(new int[]{24448, 213, 238, 225, 226, 236, 229, 160, 244, 239, 160, 239, 226, 244, 225, 233, 238, 160, 225, 160, 227, 225, 227, 232, 229, 160, 243, 229, 242, 246, 233, 227, 229, 160, 233, 238, 243, 244, 225, 238, 227, 229, 174}), e);
            future.zzd(e);
            zzayl.zze(connection.zzc);
        }
    }
}
