/*
 * Builds a zzevb from twelve zzeuy sources, created anew on every call to zza from values that the
 * static zzewc, zzewd, zzewe, zzewf, zzewg, zzewh and zzewi readers take from a zzewb module. The
 * constructor sets up the four-key map, the one-member set and the zzfiw chain ending in zzn,
 * which zzb returns. It also sets up the zzfki provider zzd that is passed into each zzevb. Unlike
 * in zzcka, the zzexq and zzevz sources are built inline from module values rather than through
 * helper methods.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

final class zzcki extends zzewn {
    private final zzcki zzc = this;
    private final zzckm zzb;
    private final zzewb zza;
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
     * The marker is ignored. Fields follow dependency order because a blank final field cannot be
     * read before it is assigned.
     */
    zzcki(zzckm parent, zzewb module, zzckh marker) {
        this.zzb = parent;
        this.zza = module;
        zzd = zzhdo.zzc(new zzfki(zzckm.zzan(parent)));
        // zze reads the module and feeds zzk together with a parent provider and the map zzj.
        zze = new zzewj(module);
        zzf = zzhdo.zzc(zzdso.zza());
        zzg = zzhdo.zzc(zzdsm.zza());
        zzh = zzhdo.zzc(zzdsq.zza());
        zzi = zzhdo.zzc(zzdss.zza());
        // Four keyed providers collected into one map provider.
        zzhds mapBuilder = zzhdt.zzc(4);
        mapBuilder.zzb(zzfio.zze, zzf);
        mapBuilder.zzb(zzfio.zzg, zzg);
        mapBuilder.zzb(zzfio.zzi, zzh);
        mapBuilder.zzb(zzfio.zzk, zzi);
        zzj = mapBuilder.zzc();
        zzk = zzhdo.zzc(new zzdst(zze, zzckm.zzam(parent), zzfhp.zza(), zzj));
        zzhdz setBuilder = zzhea.zza(0, 1);
        setBuilder.zza(zzk);
        zzl = setBuilder.zzc();
        zzm = new zzfix(zzl);
        zzn = zzhdo.zzc(new zzfiw(zzfhp.zza(), zzckm.zzaB(parent), zzm));
    }

    /**
     * Each call creates new sources and queries the parent again for the context, scheduler and
     * error logger. Sources are passed by position: six go to zzfwz.zzp directly and six go in the
     * trailing array.
     */
    @Override
    public final zzevb zza() {
        Context context = zzckm.zzE(this.zzb).zza();
        zzhdx.zzb(context);
        zzgbl executor = zzcca.zza;
        zzhdx.zzb(executor);
        zzcak firstDependency = new zzcak();
        zzhdx.zzb(executor);
        // Passes 0 as the final argument, where the zzb method of zzcka passes -1.
        zzeuy firstSource = zzeyi.zza(new zzexm(firstDependency, executor, zzewc.zza(this.zza)), zzeta.zza(),
                (ScheduledExecutorService) zzckm.zzaB(this.zzb).zzb(), 0);
        zzbtt secondDependency = new zzbtt();
        ScheduledExecutorService secondScheduler = (ScheduledExecutorService) zzckm.zzaB(this.zzb).zzb();
        Context secondContext = zzckm.zzE(this.zzb).zza();
        zzhdx.zzb(secondContext);
        zzeuy secondSource = zzeyi.zzb(new zzexw(secondDependency, secondScheduler, secondContext),
                (ScheduledExecutorService) zzckm.zzaB(this.zzb).zzb());
        zzcan thirdDependency = new zzcan();
        Context thirdContext = zzckm.zzE(this.zzb).zza();
        zzhdx.zzb(thirdContext);
        ScheduledExecutorService thirdScheduler = (ScheduledExecutorService) zzckm.zzaB(this.zzb).zzb();
        zzhdx.zzb(executor);
        zzewb module = this.zza;
        // zzewd.zza(module) supplies an int here and is read again for eventHandler and
        // tenthValue.
        zzeuy thirdSource = zzeyj.zza(zzevv.zza(thirdDependency, thirdContext, thirdScheduler, executor, zzewd.zza(module), zzewf.zza(module),
                zzewg.zza(module)), (ScheduledExecutorService) zzckm.zzaB(this.zzb).zzb());
        zzhdx.zzb(executor);
        zzeuy fourthSource = zzeyi.zzc(new zzeyr(executor), (ScheduledExecutorService) zzckm.zzaB(this.zzb).zzb());
        zzeyg fifthSource = zzeyg.zza;
        Context sixthContext = zzckm.zzE(this.zzb).zza();
        zzhdx.zzb(sixthContext);
        // zzewc.zza(this.zza) is read four times per call: for firstSource, here, for tenthSource
        // and for the last source.
        String sixthString = zzewc.zza(this.zza);
        zzhdx.zzb(executor);
        // The first zzewp argument is null.
        zzewp sixthSource = new zzewp(null, sixthContext, sixthString, executor);
        zzaye emptyMarker = new zzaye();
        zzhdx.zzb(executor);
        Context seventhContext = zzckm.zzE(this.zzb).zza();
        zzhdx.zzb(seventhContext);
        zzexe seventhSource = new zzexe(emptyMarker, executor, seventhContext);
        zzbcn eighthDependency = new zzbcn();
        zzhdx.zzb(executor);
        zzexq requestHandler = new zzexq(eighthDependency, executor, zzewe.zza(this.zza));
        zzcan ninthDependency = new zzcan();
        zzhdx.zzb(executor);
        zzewb ninthModule = this.zza;
        // Module values fill the zzevz arguments in the same positions that zzcka.zze fills from
        // module.zzd(), zzb() and zza().
        zzevz eventHandler = new zzevz(ninthDependency, executor, zzewh.zza(ninthModule), zzewi.zza(ninthModule), zzewd.zza(ninthModule));
        zzcan tenthDependency = new zzcan();
        zzewb tenthModule = this.zza;
        zzckm parent = this.zzb;
        int tenthValue = zzewd.zza(tenthModule);
        Context tenthContext = zzckm.zzE(parent).zza();
        zzhdx.zzb(tenthContext);
        zzcaw errorLogger = (zzcaw) zzckm.zzaj(this.zzb).zzb();
        ScheduledExecutorService tenthScheduler = (ScheduledExecutorService) zzckm.zzaB(this.zzb).zzb();
        zzhdx.zzb(executor);
        zzexa tenthSource = new zzexa(tenthDependency, tenthValue, tenthContext, errorLogger, tenthScheduler, executor, zzewc.zza(this.zza));
        // The result of the parent's zzR provider is cast to zzeuy and used as one of the twelve
        // sources.
        zzeuy advertisingIdSource = (zzeuy) zzckm.zzR(this.zzb).zzb();
        String lastString = zzewc.zza(this.zza);
        zzaxs lastDependency = new zzaxs();
        zzcaw lastErrorLogger = (zzcaw) zzckm.zzaj(this.zzb).zzb();
        ScheduledExecutorService lastScheduler = (ScheduledExecutorService) zzckm.zzaB(this.zzb).zzb();
        zzhdx.zzb(executor);
        // The final source is built by the static zzeww.zza from the module string, a new zzaxs,
        // an error logger and a scheduler.
        return new zzevb(context, executor,
                zzfwz.zzp(firstSource, secondSource, thirdSource, fourthSource, fifthSource, sixthSource,
                new zzeuy[]{seventhSource, requestHandler, eventHandler, tenthSource, advertisingIdSource, zzeww.zza(lastString, lastDependency, lastErrorLogger, lastScheduler, executor)}),
                (zzfkh) zzd.zzb(), (zzdtp) zzckm.zzT(this.zzb).zzb());
    }

    /**
     * Returns the object that zzn supplies, the end of the chain built in the constructor.
     */
    @Override
    public final zzfiu zzb() {
        return (zzfiu) zzn.zzb();
    }
}
