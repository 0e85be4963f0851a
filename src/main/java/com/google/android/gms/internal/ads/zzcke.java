/*
 * Builds a zzevb whose only source is a zzexm for the string from zzext.zza(module), wrapped in a
 * zzetg with 0L and a scheduler. The constructor assembles the same four-key map, one-member set
 * and zzfiw chain as zzcka, ending in zzm, which zzb() returns. zzn supplies the zzfki object
 * given to each zzevb.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

final class zzcke extends zzewl {
    private final zzcke zzc = this;
    private final zzckm zzb;
    private final zzexs zza;
    private final zzhec zzd;
    private final zzhec zze;
    private final zzhec zzf;
    private final zzhec zzg;
    private final zzhec zzh;
    private final zzhec zzi;
    private final zzhec zzj;
    private final zzhec zzk;
    private final zzhec zzl;
    private final zzhec zzm;
    private final zzhec zzn;

    /**
     * The marker is ignored. Each provider is assigned after the providers it reads, ending with
     * zzn, which nothing else in the constructor uses.
     */
    zzcke(zzckm parent, zzexs module, zzckd marker) {
        this.zzb = parent;
        this.zza = module;
        zzd = new zzexu(module);
        zze = zzhdo.zzc(zzdso.zza());
        zzf = zzhdo.zzc(zzdsm.zza());
        zzg = zzhdo.zzc(zzdsq.zza());
        zzh = zzhdo.zzc(zzdss.zza());
        // Four keyed providers collected into one map provider.
        zzhds mapBuilder = zzhdt.zzc(4);
        mapBuilder.zzb(zzfio.zze, zze);
        mapBuilder.zzb(zzfio.zzg, zzf);
        mapBuilder.zzb(zzfio.zzi, zzg);
        mapBuilder.zzb(zzfio.zzk, zzh);
        zzi = mapBuilder.zzc();
        zzj = zzhdo.zzc(new zzdst(zzd, zzckm.zzam(parent), zzfhp.zza(), zzi));
        zzhdz setBuilder = zzhea.zza(0, 1);
        setBuilder.zza(zzj);
        zzk = setBuilder.zzc();
        zzl = new zzfix(zzk);
        zzm = zzhdo.zzc(new zzfiw(zzfhp.zza(), zzckm.zzaB(parent), zzl));
        zzn = zzhdo.zzc(new zzfki(zzckm.zzan(parent)));
    }

    @Override
    public final zzevb zza() {
        Context context = zzckm.zzE(zzb).zza();
        zzhdx.zzb(context);
        zzcak dependency = new zzcak();
        zzgbl executor = zzcca.zza;
        zzhdx.zzb(executor);
        zzexm source = new zzexm(dependency, executor, zzext.zza(this.zza));
        zzhdx.zzb(executor);
        ScheduledExecutorService scheduler = (ScheduledExecutorService) zzckm.zzaB(zzb).zzb();
        zzfkh requestBatcher = (zzfkh) zzn.zzb();
        zzdtp signalsClient = (zzdtp) zzckm.zzT(zzb).zzb();
        // A new HashSet is made on each call and holds just the one zzetg source.
        Set sources = new HashSet<>();
        sources.add(new zzetg(source, 0L, scheduler));
        return new zzevb(context, executor, sources, requestBatcher, signalsClient);
    }

    @Override
    public final zzfiu zzb() {
        return (zzfiu) zzm.zzb();
    }
}
