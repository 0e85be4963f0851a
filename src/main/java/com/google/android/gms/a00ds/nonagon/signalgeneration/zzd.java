/*
 * Provider that builds a new zzc on every zzb() call, casting the collector obtained from its own
 * provider to zzdtu.
 */
package com.google.android.gms.a00ds.nonagon.signalgeneration;

import com.google.android.gms.internal.ads.zzdtu;
import com.google.android.gms.internal.ads.zzhdp;
import com.google.android.gms.internal.ads.zzhec;

public final class zzd implements zzhdp {
    private final zzhec zza;

    public zzd(zzhec collectorProvider) {
        this.zza = collectorProvider;
    }

    @Override
    public final Object zzb() {
        return new zzc((zzdtu) this.zza.zzb());
    }
}
