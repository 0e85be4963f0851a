package com.google.android.gms.a00ds.internal.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbmh;
import com.google.android.gms.internal.ads.zzcbn;

import java.util.Collections;

/**
 * Posted by zzey to tell the initialization listener that initialization is done, with no
 * mediation adapter.
 */
final class zzex implements Runnable {
    final zzbmh zza;

    zzex(zzbmh listener) {
        this.zza = listener;
    }

    @Override
    public final void run() {
        if (this.zza != null) {
            try {
                this.zza.zzb(Collections.emptyList());
            } catch (RemoteException e) {
                // run() cannot throw it: the failure is logged and dropped.
                zzcbn.zzk("initialization listener failed", e);
            }
        }
    }
}
