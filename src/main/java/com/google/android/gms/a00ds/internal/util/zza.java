package com.google.android.gms.a00ds.internal.util;

final class zza implements Runnable {
    final zzb zza;

    zza(zzb owner) {
        this.zza = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The current thread is handed over before zza() runs on it.
        zzb.zzc(this.zza, Thread.currentThread());
        this.zza.zza();
    }
}
