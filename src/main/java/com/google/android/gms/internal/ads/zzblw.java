/*
 * Runnable that zzblz attaches to its timed request future, so the client is disconnected once
 * that future finishes.
 */
package com.google.android.gms.internal.ads;

final class zzblw implements Runnable {
    final zzblz zza;

    zzblw(zzblz connector) {
        this.zza = connector;
    }

    @Override
    public final void run() {
        zzblz connector = this.zza;
        zzblz.zzc(connector);
    }
}
