/*
 * Decides when to call zza() on the zzcyz dispatcher for one zzfdu ad item. zzk, for request type
 * 2 with flag zzbu on, either notifies at once when zzr is 0 or registers zzcxd on the zze_2
 * future, which a zzr-millisecond timer, zzj or zzp settles. zzc covers types 0 and 1, and zzbu
 * notifies on a result; both depend on flag zzkC and the tag check in zzm. zzk, zzc and zzbu do
 * nothing when the item's zzf is 3.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

import com.google.android.gms.a00ds.internal.client.zzba;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class zzcxe implements zzcyh, zzdfj, zzdcz, zzcyx, zzavq {

    private final zzcyz zza;
    private final ScheduledExecutorService zzc;
    private final Executor zzd;
    private ScheduledFuture zzf;
    /**
     * Settled at most once: each completion site first checks isDone while holding the lock on
     * this.
     */
    private final zzgbt zze_2 = zzgbt.zze();
    /**
     * Set by the first zzbu call that passes its checks, so that path notifies the dispatcher at
     * most once per instance.
     */
    private final AtomicBoolean zzg = new AtomicBoolean();
    private final String zzh;
    private final zzfdu zzb;

    zzcxe(zzcyz dispatcher, zzfdu adItem, ScheduledExecutorService scheduler, Executor executor, String tag) {
        this.zza = dispatcher;
        this.zzb = adItem;
        this.zzc = scheduler;
        this.zzd = executor;
        this.zzh = tag;
    }

    private boolean zzm() {
        // Compares the tag with one fixed string. With flag zzkC on, a match lets zzbu notify and
        // stops zzc from notifying.
        return this.zzh.equals(decrypt_string.decrypt(new int[]{11093, 54, 58, 56, 123, 50, 58, 58, 50, 57, 48, 123, 52, 101, 101, 49, 38, 123, 56, 48, 49, 60, 52, 33, 60, 58, 59, 123, 52, 49, 56, 58, 55, 123, 20, 49, 24, 58, 55, 20, 49, 52, 37, 33, 48, 39}));
    }

    @Override
    public final void zzp(com.google.android.gms.a00ds.internal.client.zze error) {
        synchronized (this) {
            if (!this.zze_2.isDone()) {
                ScheduledFuture timeoutFuture = this.zzf;
                if (timeoutFuture != null) {
                    timeoutFuture.cancel(true);
                }
                // Failing the future instead of giving it a value means zzcxd does not call the
                // dispatcher.
                this.zze_2.zzd(new Exception());
            }
        }
    }

    @Override
    public final void zzk() {

        zzfdu adItem = this.zzb;
        if (adItem.zzf == 3) {
            return;
        }
        if (!((Boolean) zzba.zzc().zza(zzbdc.zzbu)) || adItem.zzZ != 2) {
            return;
        }

        // A zero delay skips the timer and notifies at once. Otherwise whichever of the timer, zzj
        // or zzp settles zze_2 first decides the outcome.
        if (adItem.zzr == 0) {
            this.zza.zza();
        } else {
            zzgbb.zzr(this.zze_2, new zzcxd(this), this.zzd);
            this.zzf = this.zzc.schedule(() -> {
                synchronized (this) {
                    if (!this.zze_2.isDone()) {
                        this.zze_2.zzc(Boolean.TRUE);
                    }
                }
            }, this.zzb.zzr, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public final void zzc() {
        zzfdu adItem = this.zzb;
        if (adItem.zzf == 3) {
            return;
        }
        int requestType = adItem.zzZ;
        if (requestType != 0 && requestType != 1) {
            return;
        }
        if (!((Boolean) zzba.zzc().zza(zzbdc.zzkC)) || !this.zzm()) {
            this.zza.zza();
        }
    }

    @Override
    public final void zzbu(zzavp result) {

        // compareAndSet runs only after the flag, tag and result.zzj checks pass, so only the
        // first such call gets past it.
        if (!((Boolean) zzba.zzc().zza(zzbdc.zzkC)) || !this.zzm() || !result.zzj || !this.zzg.compareAndSet(false, true) || this.zzb.zzf == 3) {
            return;
        }

        // Logs a fixed message, then notifies the dispatcher.
        com.google.android.gms.a00ds.internal.util.zze.zza(decrypt_string.decrypt(new int[]{28616, 142, 189, 164, 164, 232, 187, 171, 186, 173, 173, 166, 232, 249, 184, 176, 232, 161, 165, 184, 186, 173, 187, 187, 161, 167, 166, 232, 167, 171, 171, 189, 186, 186, 173, 172}));
        this.zza.zza();

    }

    @Override
    public final void zzj() {
        synchronized (this) {
            if (!this.zze_2.isDone()) {
                ScheduledFuture timeoutFuture = this.zzf;
                if (timeoutFuture != null) {
                    timeoutFuture.cancel(true);
                }
                // Gives the future TRUE ahead of the timer, which zzcxd turns into an early
                // dispatcher call.
                this.zze_2.zzc(Boolean.TRUE);
            }
        }
    }

    @Override
    public final void zzbx(zzbwq adEvent, String key, String value) {
    }

    @Override
    public final void zza() {
    }

    @Override
    public final void zzb() {
    }

    @Override
    public final void zze() {
    }

    @Override
    public final void zzf() {
    }

    @Override
    public final void zzi() {
    }

    @Override
    public final void zzl() {
    }

    /**
     * Lets zzcxd reach the private dispatcher.
     */
    static zzcyz zzg(zzcxe owner) {
        return owner.zza;
    }

}
