/*
 * Builds zzevb objects from a graph of provider objects that the constructor assembles once from a
 * parent zzckm and a zzexz module. The constructor wires each provider to providers made earlier.
 * The graph ends in zzB, which zzc returns, and zzd, which zzd returns and which both builder
 * methods also pass into their zzevb. zza hands nine of these providers, each wrapped by
 * zzhdo.zza, to zzeyk.zza, while zzb builds a fixed list of twelve zzeuy sources directly on each
 * call. The helpers zze and zzf make new objects on every call, so zza and zzb never share a zzevz
 * or zzexq instance.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

final class zzcka extends zzevw {
    private final zzcka zzc = this;
    /**
     * Parent whose static accessors zzE, zzR, zzT, zzaj, zzam, zzan and zzaB supply the context,
     * the schedulers and the shared providers used below.
     */
    private final zzckm zzb;
    /**
     * Module read both through provider wrappers (zzeyb, zzeyc, zzeye, zzeya, zzeyd, zzeyf) and
     * directly through its zza, zzb, zzc, zzd and zzf methods.
     */
    private final zzexz zza;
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
    private final zzhec zzo;
    private final zzhec zzp;
    private final zzhec zzq;
    private final zzhec zzr;
    private final zzhec zzs;
    private final zzhec zzt;
    private final zzhec zzu;
    private final zzhec zzv;
    private final zzhec zzw;
    private final zzhec zzx;
    private final zzhec zzy;
    private final zzhec zzz;
    private final zzhec zzA;
    private final zzhec zzB;

    /**
     * The marker argument is ignored. Fields are assigned in dependency order because Java refuses
     * to compile a read of a blank final field before it is assigned, so moving a line above the
     * fields it reads will not compile.
     */
    zzcka(zzckm parent, zzexz module, zzcjz marker) {
        this.zzb = parent;
        this.zza = module;
        zzd = zzhdo.zzc(new zzfki(zzckm.zzan(parent)));
        zze = new zzeyb(module);
        zzf = new zzeyc(module);
        zzg = new zzeye(module);
        // Combines the three module-backed providers zze, zzf and zzg with parent-supplied ones;
        // zza passes it as the first of its nine lazy providers.
        zzh = new zzevv(zzcnx.zza(), zzckm.zzam(parent), zzckm.zzaB(parent), zzfhp.zza(), zze, zzf, zzg);
        // zzi is shared by zzj, zzk, zzm, zzq and zzr, so all five read the module through this
        // one zzeya instance.
        this.zzi = new zzeya(module);
        zzj = new zzewr(zzcjl.zza(), zzckm.zzam(parent), this.zzi, zzfhp.zza());
        zzk = new zzexc(zzcnx.zza(), zze, zzckm.zzam(parent), zzckm.zzaj(parent), zzckm.zzaB(parent), zzfhp.zza(), this.zzi);
        zzl = new zzexg(zzcnr.zza(), zzfhp.zza(), zzckm.zzam(parent));
        zzm = new zzexo(zzcnt.zza(), zzfhp.zza(), this.zzi);
        zzn = new zzexy(zzcnv.zza(), zzckm.zzaB(parent), zzckm.zzam(parent));
        zzo = new zzeyt(zzfhp.zza());
        // zzp is read only by zzq and is not among the providers handed to zzeyk.zza.
        zzp = new zzeyd(module);
        zzhec sharedProvider = this.zzi;
        zzq = new zzeyp(zzckm.zzaj(parent), zzp, zzg, zzcnz.zza(), zzfhp.zza(), sharedProvider, zzckm.zzaB(parent));
        zzr = new zzeww(sharedProvider, zzcnp.zza(), zzckm.zzaj(parent), zzckm.zzaB(parent), zzfhp.zza());
        zzs = new zzeyf(module);
        zzt = zzhdo.zzc(zzdso.zza());
        zzu = zzhdo.zzc(zzdsm.zza());
        zzv = zzhdo.zzc(zzdsq.zza());
        zzw = zzhdo.zzc(zzdss.zza());
        // Four keyed providers collected into one map provider.
        zzhds mapBuilder = zzhdt.zzc(4);
        mapBuilder.zzb(zzfio.zze, zzt);
        mapBuilder.zzb(zzfio.zzg, zzu);
        mapBuilder.zzb(zzfio.zzi, zzv);
        mapBuilder.zzb(zzfio.zzk, zzw);
        zzx = mapBuilder.zzc();
        // Combines module provider zzs, a parent provider and the four-entry map zzx into the
        // single provider that fills the set below.
        zzy = zzhdo.zzc(new zzdst(zzs, zzckm.zzam(parent), zzfhp.zza(), zzx));
        // The set ends with exactly one member, zzy, which zzfix then wraps for zzB.
        zzhdz setBuilder = zzhea.zza(0, 1);
        setBuilder.zza(zzy);
        zzz = setBuilder.zzc();
        zzA = new zzfix(zzz);
        zzB = zzhdo.zzc(new zzfiw(zzfhp.zza(), zzckm.zzaB(parent), zzA));
    }

    /**
     * Makes a new zzevz on each call from a new zzcan, the executor zzcca.zza and three module
     * values; zza and zzb each call it once.
     */
    private final zzevz zze() {
        zzcan dependency = new zzcan();
        zzgbl executor = zzcca.zza;
        zzhdx.zzb(executor);
        zzexz module = this.zza;
        return new zzevz(dependency, executor, module.zzd(), module.zzb(), module.zza());
    }

    /**
     * Makes a new zzexq on each call from a new zzbcn, zzcca.zza and the list from module.zzf(),
     * which goes to zzhdx.zzb before use.
     */
    private final zzexq zzf() {
        zzbcn dependency = new zzbcn();
        zzgbl executor = zzcca.zza;
        zzhdx.zzb(executor);
        List entries = this.zza.zzf();
        zzhdx.zzb(entries);
        return new zzexq(dependency, executor, entries);
    }

    /**
     * Resolves the context and the zzR value now but passes the nine providers as zzhdj values
     * from zzhdo.zza, not as objects fetched with zzb(). Their order in the call fixes which
     * zzeyk.zza parameter each fills, with zzq eighth and zzr ninth.
     */
    @Override
    public final zzevb zza() {
        Context context;
        zzhdx.zzb(context = zzckm.zzE(zzb).zza());
        zzcak firstDependency = new zzcak();
        zzcal secondDependency = new zzcal();
        // Kept as Object here, while zzb casts the result of the same accessor to zzeuy.
        Object advertisingIdSource = zzckm.zzR(zzb).zzb();
        zzhec ninthProvider = this.zzr;
        zzhec eighthProvider = this.zzq;
        zzhec seventhProvider = this.zzo;
        zzhec sixthProvider = this.zzn;
        zzhec fifthProvider = this.zzm;
        zzhec fourthProvider = this.zzl;
        zzhec thirdProvider = this.zzk;
        zzhec secondProvider = this.zzj;
        zzhec firstProvider = this.zzh;
        zzevz eventHandler = zze();
        zzexq requestHandler = zzf();
        zzhdj firstLazy = zzhdo.zza(firstProvider);
        zzhdj secondLazy = zzhdo.zza(secondProvider);
        zzhdj thirdLazy = zzhdo.zza(thirdProvider);
        zzhdj fourthLazy = zzhdo.zza(fourthProvider);
        zzhdj fifthLazy = zzhdo.zza(fifthProvider);
        zzhdj sixthLazy = zzhdo.zza(sixthProvider);
        zzhdj seventhLazy = zzhdo.zza(seventhProvider);
        zzhdj eighthLazy = zzhdo.zza(eighthProvider);
        zzhdj ninthLazy = zzhdo.zza(ninthProvider);
        zzgbl executor;
        // This is the same zzcca.zza executor that zze and zzf pass along.
        zzhdx.zzb(executor = zzcca.zza);
        return zzeyk.zza(context, firstDependency, secondDependency, advertisingIdSource, eventHandler, requestHandler,
                firstLazy, secondLazy, thirdLazy, fourthLazy, fifthLazy, sixthLazy,
                seventhLazy, eighthLazy, ninthLazy, executor, (zzfkh) zzd.zzb(), (zzdtp) zzckm.zzT(zzb).zzb());
    }

    /**
     * Builds the same zzevb type without lazy providers. Every source is created now, and the
     * context and scheduler accessors are queried again for each source that needs them. zzfwz.zzp
     * receives six sources followed by an array of six more, twelve in all.
     */
    @Override
    public final zzevb zzb() {
        Context context = zzckm.zzE(this.zzb).zza();
        zzhdx.zzb(context);
        zzgbl executor = zzcca.zza;
        zzhdx.zzb(executor);
        zzcak firstDependency = new zzcak();
        zzhdx.zzb(executor);
        String configString = this.zza.zzc();
        zzhdx.zzb(configString);
        // The final argument here is -1, whereas zzcki passes 0 to the same zzeyi.zza call.
        zzeuy firstSource = zzeyi.zza(new zzexm(firstDependency, executor, configString), zzeta.zza(),
                (ScheduledExecutorService) zzckm.zzaB(this.zzb).zzb(), -1);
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
        zzexz module = this.zza;
        // Built from module.zza() and the static zzeyc.zzc and zzeye.zzc readers rather than from
        // the zzh provider field.
        zzeuy thirdSource = zzeyj.zza(zzevv.zza(thirdDependency, thirdContext, thirdScheduler, executor, module.zza(), zzeyc.zzc(module),
                zzeye.zzc(module)), (ScheduledExecutorService) zzckm.zzaB(this.zzb).zzb());
        zzhdx.zzb(executor);
        zzeuy fourthSource = zzeyi.zzc(new zzeyr(executor), (ScheduledExecutorService) zzckm.zzaB(this.zzb).zzb());
        zzeyg fifthSource = zzeyg.zza;
        Context sixthContext = zzckm.zzE(this.zzb).zza();
        zzhdx.zzb(sixthContext);
        String sixthString = this.zza.zzc();
        zzhdx.zzb(sixthString);
        zzhdx.zzb(executor);
        // The first constructor argument is null.
        zzewp sixthSource = new zzewp(null, sixthContext, sixthString, executor);
        zzaye emptyMarker = new zzaye();
        zzhdx.zzb(executor);
        Context seventhContext = zzckm.zzE(this.zzb).zza();
        zzhdx.zzb(seventhContext);
        zzexe seventhSource = new zzexe(emptyMarker, executor, seventhContext);
        zzexq requestHandler = zzf();
        zzevz eventHandler = zze();
        zzcan tenthDependency = new zzcan();
        zzexz tenthModule = this.zza;
        zzckm parent = this.zzb;
        // module.zza() also supplies the fifth zzevz argument in zze, so both sources read the
        // same module method.
        int tenthValue = tenthModule.zza();
        Context tenthContext = zzckm.zzE(parent).zza();
        zzhdx.zzb(tenthContext);
        zzcaw errorLogger = (zzcaw) zzckm.zzaj(this.zzb).zzb();
        ScheduledExecutorService tenthScheduler = (ScheduledExecutorService) zzckm.zzaB(this.zzb).zzb();
        zzhdx.zzb(executor);
        String tenthString = this.zza.zzc();
        zzhdx.zzb(tenthString);
        zzexa tenthSource = new zzexa(tenthDependency, tenthValue, tenthContext, errorLogger, tenthScheduler, executor, tenthString);
        // The result of the parent's zzR provider is used directly as one of the twelve sources.
        zzeuy advertisingIdSource = (zzeuy) zzckm.zzR(this.zzb).zzb();
        String lastString = this.zza.zzc();
        zzhdx.zzb(lastString);
        zzaxs lastDependency = new zzaxs();
        zzcaw lastErrorLogger = (zzcaw) zzckm.zzaj(this.zzb).zzb();
        ScheduledExecutorService lastScheduler = (ScheduledExecutorService) zzckm.zzaB(this.zzb).zzb();
        zzhdx.zzb(executor);
        // The final source comes from the static zzeww.zza with its own zzaxs, a second zzaj
        // lookup and a scheduler, not from the zzr provider that also builds a zzeww.
        return new zzevb(context, executor,
                zzfwz.zzp(firstSource, secondSource, thirdSource, fourthSource, fifthSource, sixthSource,
                new zzeuy[]{seventhSource, requestHandler, eventHandler, tenthSource, advertisingIdSource, zzeww.zza(lastString, lastDependency, lastErrorLogger, lastScheduler, executor)}),
                (zzfkh) zzd.zzb(), (zzdtp) zzckm.zzT(this.zzb).zzb());
    }

    /**
     * Returns whatever zzB supplies, cast to zzfiu.
     */
    @Override
    public final zzfiu zzc() {
        return (zzfiu) zzB.zzb();
    }

    /**
     * Returns the object of the zzd provider, the same provider whose result zza and zzb pass into
     * zzevb.
     */
    @Override
    public final zzfkh zzd() {
        return (zzfkh) zzd.zzb();
    }
}
