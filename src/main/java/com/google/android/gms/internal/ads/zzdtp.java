/*
 * Holds a collector, a snapshot of its base values, and the executor for background delivery. zza
 * creates zzdto builders seeded from that snapshot. The static accessors let zzdto reach these
 * private fields. zze sends one fixed state event, but only when flag zzkN is on.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

import java.util.Map;
import java.util.concurrent.Executor;

@Deprecated
public final class zzdtp {
    private final zzdtu zza;
    private final Map zzc;
    private final Executor zzb;

    public zzdtp(zzdtu collector, Executor executor) {
        this.zza = collector;
        // zzdtu.zza returns a HashMap copy made once here, so later changes to the collector's
        // base map do not reach builders from this client.
        zzc = collector.zza();
        this.zzb = executor;
    }

    static zzdtu zzb(zzdtp client) {
        return client.zza;
    }

    static Map zzc(zzdtp client) {
        return client.zzc;
    }

    static Executor zzd(zzdtp client) {
        return client.zzb;
    }

    public final zzdto zza() {
        return zzdto.zza(new zzdto(this));
    }

    public final void zze() {
        zzbcu flag = zzbdc.zzkN;
        if (!(Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(flag)) {
            return;
        }
        zzdto builder = zza();
        String stateKey = decrypt_string.decrypt(new int[]{13950, 31, 29, 10, 23, 17, 16});
        String stateVal = decrypt_string.decrypt(new int[]{26443, 59, 46, 40, 57});
        builder.zzb(stateKey, stateVal);
        // zzg queues delivery on the executor, so zze returns before the collector receives the
        // event.
        builder.zzg();
    }
}
