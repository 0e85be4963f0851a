/*
 * Runnable that, when run, passes a fixed code to a zzbxq callback; zzfc posts it to a handler, so
 * the report arrives on that handler's thread.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzbxq;
import com.google.android.gms.internal.ads.zzcbn;

public final class zzfb implements Runnable {
    public final zzbxq zza;

    public zzfb(zzbxq callback) {
        this.zza = callback;
    }

    @Override
    public final void run() {
        // A null callback makes run a no-op.
        if (this.zza != null) {
            try {
                this.zza.zze(1);
            } catch (RemoteException e) {
                // A RemoteException from the callback is logged with a fixed message and not
                // rethrown, so the handler thread keeps running.
                zzcbn.zzl(decrypt_string.decrypt(new int[]{20987, 216, 203, 203, 204, 219, 184, 148, 142, 151, 159, 219, 149, 148, 143, 219, 152, 154, 151, 151, 219, 137, 158, 150, 148, 143, 158, 219, 150, 158, 143, 147, 148, 159, 213}), e);
            }
        }
    }
}
