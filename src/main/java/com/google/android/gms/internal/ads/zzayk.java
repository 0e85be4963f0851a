/*
 * Connection-failure callback that fails the request's future with a RuntimeException. It holds
 * the manager's lock while doing so, so this cannot interleave with the client being built or torn
 * down under that same lock.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

final class zzayk implements BaseGmsClient.BaseOnConnectionFailedListener {
    final zzayl zzb;
    final zzccf zza;

    zzayk(zzayl connectionManager, zzccf listenableTask) {
        this.zzb = connectionManager;
        this.zza = listenableTask;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        synchronized (zzayl.zzb(this.zzb)) {
            this.zza.zzd(new RuntimeException(decrypt_string.decrypt(new int[]{1801, 74, 102, 103, 103, 108, 106, 125, 96, 102, 103, 41, 111, 104, 96, 101, 108, 109, 39})));
        }
    }
}
