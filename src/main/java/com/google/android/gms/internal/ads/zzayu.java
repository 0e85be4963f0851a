/*
 * Sends one serialized payload through the holder's remote object: zza sets the value, zzc queues
 * zzd on the holder's executor, and zzd makes the remote calls in a fixed order. If the holder is
 * not ready when zzd runs, nothing is sent. RemoteException is logged and not rethrown.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.common.decrypt_string;

import java.util.concurrent.ExecutorService;

public final class zzayu {
    final zzayv zza;
    private final byte[] zzb;
    private int zzc;

    /**
     * The third argument is ignored, and zzc stays 0 until zza sets it.
     */
    zzayu(zzayv holder, byte[] data, zzayt ignored) {
        this.zza = holder;
        this.zzb = data;
    }

    private final synchronized void zzd() {
        try {
            if (!zza.zzb) {
                return;
            }

            zza.zza.zzj(zzb);
            zza.zza.zzi(0);
            zza.zza.zzg(zzc);
            zza.zza.zzh(null);
            zza.zza.zzf();

        } catch (RemoteException ex) {
            String msg = decrypt_string.decrypt(new int[]{
                    21198, 141, 162, 171, 175, 188, 173, 187, 186, 238,
                    162, 161, 169, 238, 168, 175, 167, 162, 171, 170
            });
            zzcbn.zzf(msg, ex);
        }
    }

    public final zzayu zza(int value) {
        this.zzc = value;
        return this;
    }

    public final synchronized void zzc() {
        ExecutorService executor = zzayv.zza(zza);

        executor.execute(this::zzd);
    }
}
