package com.google.android.gms.internal.ads;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Provider of a signal graph's stage runner (zzfiu) on its executor, with its listeners (zzfix). */
public final class zzfiw implements zzhdp {
    private final zzhec zza;
    private final zzhec zzb;
    private final zzhec zzc;

    public zzfiw(zzhec executor, zzhec scheduler, zzhec listeners) {
        this.zza = executor;
        this.zzb = scheduler;
        this.zzc = listeners;
    }

    @Override
    public final zzfiu zzb() {
        return new zzfiu((Executor) this.zza.zzb(), (ScheduledExecutorService) this.zzb.zzb(), (Set) this.zzc.zzb());
    }
}
