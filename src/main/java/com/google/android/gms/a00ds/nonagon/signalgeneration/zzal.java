/*
 * Builds zzak instances on demand, pairing the zzgbl executor from zzcca.zza with the zzb() result
 * of the second provider.
 */
package com.google.android.gms.a00ds.nonagon.signalgeneration;

import com.google.android.gms.internal.ads.zzcca;
import com.google.android.gms.internal.ads.zzdym;
import com.google.android.gms.internal.ads.zzgbl;
import com.google.android.gms.internal.ads.zzhdp;
import com.google.android.gms.internal.ads.zzhdx;
import com.google.android.gms.internal.ads.zzhec;

public final class zzal implements zzhdp {
    private final zzhec zza;
    private final zzhec zzb;

    public zzal(zzhec executorProvider, zzhec sourceProvider) {
        this.zza = executorProvider;
        this.zzb = sourceProvider;
    }

    @Override
    public final zzak zzb() {
        zzgbl executor = zzcca.zza;
        zzhdx.zzb(executor);
        return new zzak(executor, ((zzdym) this.zzb).zzb());
    }
}
