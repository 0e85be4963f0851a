/*
 * Future that, when cancelled, first disconnects its connection manager's client, then runs the
 * normal cancel.
 */
package com.google.android.gms.internal.ads;

final class zzayf extends zzccf {
    final zzayl zza;

    zzayf(zzayl connectionManager) {
        this.zza = connectionManager;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        zzayl.zze(this.zza);
        return super.cancel(mayInterruptIfRunning);
    }
}
