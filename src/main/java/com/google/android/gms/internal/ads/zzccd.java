package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Watches a future that nobody waits for: its failure is logged and reported under the given name.
 */
public final class zzccd {
    private zzccd() {
    }

    public static void zza(ListenableFuture future, String name) {
        zzgbb.zzr(future, new zzgax() {
            @Override
            public final void zza(Throwable cause) {
                zzcbn.zzh(name, cause);
                com.google.android.gms.a00ds.internal.zzt.zzo().zzw(cause, name);
            }

            @Override
            public final void zzb(Object result) {
            }
        }, zzcca.zzf);
    }

    /** Like zza, for a future whose failure is only logged, not reported. */
    public static void zzb(ListenableFuture future, String name) {
        zzgbb.zzr(future, new zzgax() {
            @Override
            public final void zza(Throwable cause) {
                zzcbn.zzh(name, cause);
            }

            @Override
            public final void zzb(Object result) {
            }
        }, zzcca.zzf);
    }
}
