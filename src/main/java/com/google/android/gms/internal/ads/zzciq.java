/*
 * Abstract root component kept as one process-wide instance, handing out sub-components and
 * executors through abstract getters. zzb is the public entry and forwards to zzD. On the first
 * call, zzD builds the instance under the class lock, runs a fixed sequence of per-context setup
 * calls, starts a zzeee task when two flags allow it, and only then stores the instance in zza.
 * Later calls return the stored instance and ignore their arguments. zzq wraps a request and an
 * index into a zzexz and delegates to the subclass's zzr.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.Nullable;

public abstract class zzciq implements zzcoc {
    /**
     * Read and written only inside the synchronized block in zzD, so the class lock also makes the
     * stored value visible across threads.
     */
    @Nullable
    private static zzciq zza;

    /**
     * Builds the shared instance on first use and runs the one-time setup;
     * later calls return the existing instance.
     */
    private static zzciq zzD(Context context, @Nullable zzbpr provider, int status, boolean flag, int mode, zzcju module) {
        zzciq component;
        synchronized (zzciq.class) {
            component = zza;
            if (component == null) {
                zzbdc.zza(context);
                zzffk factory = zzffk.zzd(context);
                // The mode argument passes through here; the other two arguments are literals.
                zzcbt adConfig = factory.zzc(234310000, false, mode);
                factory.zzf(provider);
                // componentConfig is filled with adConfig and the context before it is wrapped in
                // zzcit and handed to the builder.
                zzcli builder = new zzcli(null);
                zzcir componentConfig = new zzcir();
                componentConfig.zzd(adConfig);
                componentConfig.zzc(context);
                builder.zzb(new zzcit(componentConfig, null));
                builder.zzc(new zzcmv(module));
                component = builder.zza();
                // These setup calls run after the component is built but before it is stored, so
                // no other caller can obtain it half set up.
                com.google.android.gms.a00ds.internal.zzt.zzo().zzu(context, adConfig);
                com.google.android.gms.a00ds.internal.zzt.zzc().zzi(context);
                com.google.android.gms.a00ds.internal.zzt.zzp().zzl(context);
                com.google.android.gms.a00ds.internal.zzt.zzp().zzk(context);
                com.google.android.gms.a00ds.internal.util.zzd.zza(context);
                com.google.android.gms.a00ds.internal.zzt.zzb().zzd(context);
                com.google.android.gms.a00ds.internal.zzt.zzv().zzb(context);
                component.zza().zzc();
                zzbzt.zzd(context);
                zzbcu booleanFlag = zzbdc.zzgi;
                // The zzeee task starts only when flag zzgi is true and flag zzau is false.
                if (((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(booleanFlag)).booleanValue()) {
                    zzbcu booleanFlag2 = zzbdc.zzau;
                    if (!((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(booleanFlag2)).booleanValue()) {
                        zzayv holder = new zzayv(context);
                        zzayp signals = new zzayp(holder);
                        zzede source = new zzede(context);
                        zzgbl executor = component.zzA();
                        zzedi handler = new zzedi(source, executor);
                        com.google.android.gms.a00ds.internal.zzt.zzp();
                        // A new random UUID string is created for each first-time setup and passed
                        // to zzeee.
                        String randomId = UUID.randomUUID().toString();
                        zzfje templates = component.zzy();
                        new zzeee(context, adConfig, signals, handler, randomId, templates)
                                .zzb(com.google.android.gms.a00ds.internal.zzt.zzo().zzi().zzQ());
                    }
                }
                // Stored last: if any step above throws, zza stays null and the next call repeats
                // the whole setup.
                zza = component;
            }
        }
        return component;
    }

    /**
     * Fills zzD's status and flag parameters with literals and supplies a new zzcju, which only
     * the first call uses.
     */
    public static zzciq zzb(Context context, @Nullable zzbpr provider, int mode) {
        return zzD(context, provider, 234310000, false, mode, new zzcju());
    }

    public abstract zzgbl zzA();

    public abstract Executor zzB();

    public abstract ScheduledExecutorService zzC();

    public abstract com.google.android.gms.a00ds.internal.util.zzcf zza();

    public abstract zzcnf zzc();

    public abstract zzcrc zzd();

    public abstract zzcsl zze();

    public abstract zzdaw zzf();

    public abstract zzdhx zzg();

    public abstract zzdit zzh();

    public abstract zzdqc zzi();

    public abstract zzduy zzj();

    public abstract zzdwn zzk();

    public abstract zzdxh zzl();

    public abstract zzefa zzm();

    public abstract com.google.android.gms.a00ds.nonagon.signalgeneration.zzc zzn();

    public abstract com.google.android.gms.a00ds.nonagon.signalgeneration.zzg zzo();

    public abstract com.google.android.gms.a00ds.nonagon.signalgeneration.zzaa zzp();

    @Override
    public final zzevw zzq(zzbwa request, int index) {
        return zzr(new zzexz(request, index));
    }

    protected abstract zzevw zzr(zzexz request);

    public abstract zzeyu zzs();

    public abstract zzfai zzt();

    public abstract zzfbz zzu();

    public abstract zzfdn zzv();

    public abstract zzffd zzw();

    public abstract zzffn zzx();

    public abstract zzfje zzy();

    public abstract zzfkk zzz();
}
