/*
 * Runnable that calls zzaxx.zzh on the zzaxx given to its constructor.
 */
package com.google.android.gms.internal.ads;

final class zzaxt implements java.lang.Runnable {

    final zzaxx zza;

    zzaxt(zzaxx target) {
        this.zza = target;
    }

    @Override
    public final void run() {
        zzaxx.zzh(this.zza);
    }
}
