package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.concurrent.Future;

/**
 * The connection of one cache request: once the service is connected it runs the lookup (zzayg)
 * in the background, once, and a cancel of the request's future cancels the lookup.
 */
final class zzayj implements BaseGmsClient.BaseConnectionCallbacks {
    final zzayl zzc;
    final zzayb zza;
    final zzccf zzb;

    zzayj(zzayl connectionManager, zzayb request, zzccf future) {
        this.zzc = connectionManager;
        this.zza = request;
        this.zzb = future;
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        synchronized (zzayl.zzb(this.zzc)) {
            if (zzayl.zzf(this.zzc)) {
                return;
            }
            zzayl.zzd(this.zzc, true);
            zzaya client = zzayl.zza(this.zzc);
            if (client == null) {
                return;
            }
            Future lookup = zzcca.zza.zza(new zzayg(this, client, this.zza, this.zzb));
            this.zzb.addListener(new zzayh(this.zzb, lookup), zzcca.zzf);
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }
}
