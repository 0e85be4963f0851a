/*
 * Serves a URI either from a cached stream or from the upstream source zzb. A lookup object zzi
 * built from the URI goes through one of two paths chosen by a config flag: a direct lookup, or a
 * future awaited with a timeout. When a usable result is found and zzr does not reject it, zzb
 * opens that result's stream into zzf. Reads and close then use zzf instead of upstream, and the
 * flags copied from the result are exposed through the getters. The base class's zzj, zzg and zzh
 * are called together on open, read and close, only when zze_2 is false or zzf is in use.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

import com.common.decrypt_string;
import com.google.android.gms.common.util.IOUtils;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public final class zzcfv extends zzgk {
    private final zzgq zzb;
    private boolean zzg;
    private Uri zzh;
    /**
     * zzj, zzl, zzm and zzn are copied from the last lookup result, and zzk is true after opening
     * exactly when zzf holds a cached stream.
     */
    private boolean zzj;
    private boolean zzk;
    private boolean zzl;
    private boolean zzm;
    private long zzn;
    private volatile zzayb zzi;
    /**
     * Size from the lazy lookup in zzl, with -1 meaning not known yet.
     */
    private final AtomicLong zzp;
    private InputStream zzf;
    private ListenableFuture zzo;
    /**
     * Read once from config at construction, so changing the flag later does not affect this
     * instance.
     */
    private final boolean zze_2;
    private final Context zza;
    private final String zzc;
    private final int zzd;
    private final zzcgg zzq;

    public zzcfv(Context context, zzgq upstream, String cacheKey, int priority, zzhs transferListener, zzcgg factoryHolder) {
        super(false);
        this.zza = context;
        this.zzb = upstream;
        this.zzq = factoryHolder;
        this.zzc = cacheKey;
        this.zzd = priority;
        this.zzj = false;
        this.zzk = false;
        this.zzl = false;
        this.zzm = false;
        this.zzn = 0;
        this.zzp = new AtomicLong(-1);
        this.zzo = null;
        this.zze_2 = (Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzbO);
        zzf(transferListener);
    }

    /**
     * Returns true when a lookup result must be bypassed in favour of upstream: zze_2 is on and a
     * second flag is on whose matching field, zzl or zzm, is false.
     */
    private final boolean zzr() {
        if (!this.zze_2) {
            return false;
        }
        if (((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzej)).booleanValue() && !this.zzl) {
            return true;
        }
        return ((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzek)).booleanValue() && !this.zzm;
    }

    @Override
    public final int zza(byte[] data, int offset, int readLength) throws IOException {
        // Reading before zzb has opened the source, or after zzd has closed it, is an error.
        if (!this.zzg) {
            throw new IOException(decrypt_string.decrypt(new int[]{53408, 225, 212, 212, 197, 205, 208, 212, 128, 212, 207, 128, 210, 197, 193, 196, 128, 195, 204, 207, 211, 197, 196, 128, 231, 195, 193, 195, 200, 197, 228, 193, 212, 193, 243, 207, 213, 210, 195, 197, 142}));
        }
        int bytesRead;
        if (this.zzf != null) {
            bytesRead = this.zzf.read(data, offset, readLength);
        } else {
            bytesRead = this.zzb.zza(data, offset, readLength);
        }
        // Byte counts are reported only where zzj was called on open, keeping the base class's
        // calls balanced.
        if (!this.zze_2 || this.zzf != null) {
            zzg(bytesRead);
        }
        return bytesRead;
    }

    @Override
    public final long zzb(zzgv dataSpec) throws IOException {
        String suffix = decrypt_string.decrypt(new int[]{4621, 96, 126});
        String prefix = decrypt_string.decrypt(new int[]{47060, 151, 181, 183, 188, 177, 244, 183, 187, 186, 186, 177, 183, 160, 189, 187, 186, 244, 160, 187, 187, 191, 244});
        // Opening twice without closing is rejected; zzd clears zzg so the instance can be
        // reopened.
        if (this.zzg) {
            throw new IOException(decrypt_string.decrypt(new int[]{26588, 157, 168, 168, 185, 177, 172, 168, 252, 168, 179, 252, 179, 172, 185, 178, 252, 189, 178, 252, 189, 176, 174, 185, 189, 184, 165, 252, 179, 172, 185, 178, 252, 155, 191, 189, 191, 180, 185, 152, 189, 168, 189, 143, 179, 169, 174, 191, 185, 242}));
        }
        this.zzg = true;
        this.zzh = dataSpec.zza;
        // Without zze_2 the open is reported at once; with it, only a cache hit reports it,
        // further down.
        if (!this.zze_2) {
            zzj(dataSpec);
        }
        // zzi may be null, in which case no lookup is done and upstream gets the unchanged spec.
        this.zzi = zzayb.zza(dataSpec.zza);

        if (!((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzeg)).booleanValue()) {
            zzaxy cacheResult = null;
            if (this.zzi != null) {
                this.zzi.zzh = dataSpec.zzf;
                this.zzi.zzi = zzfun.zzc(this.zzc);
                this.zzi.zzj = this.zzd;
                cacheResult = com.google.android.gms.a00ds.internal.zzt.zzc().zzb(this.zzi);
            }
            // A missing result or one whose zze() is false falls through to upstream.
            if (cacheResult == null || !cacheResult.zze()) {
                this.zzk = false;
            } else {
                this.zzj = cacheResult.zzd();
                this.zzl = cacheResult.zzg();
                this.zzm = cacheResult.zzf();
                this.zzn = cacheResult.zza();
                this.zzk = true;
                // Here a rejected hit sets zzk back to false and falls through to upstream.
                if (zzr()) {
                    this.zzk = false;
                } else {
                    this.zzf = cacheResult.zzc();
                    if (this.zze_2) {
                        zzj(dataSpec);
                    }
                    // A cache hit returns -1 instead of the upstream length, and upstream is never
                    // opened.
                    return -1;
                }
            }
        } else {
            if (this.zzi != null) {
                this.zzi.zzh = dataSpec.zzf;
                this.zzi.zzi = zzfun.zzc(this.zzc);
                this.zzi.zzj = this.zzd;
                // The timeout key depends on zzi.zzg.
                long timeoutMs = (Long) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(this.zzi.zzg ? zzbdc.zzei : zzbdc.zzeh);
                long startTime = com.google.android.gms.a00ds.internal.zzt.zzB().elapsedRealtime();
                com.google.android.gms.a00ds.internal.zzt.zzd();
                Future connect = zzaym.zza(this.zza, this.zzi);
                // Becomes true once the result has been received in time.
                boolean received = false;
                try {
                    // Waits at most timeoutMs for the result. On timeout or failure the future is
                    // cancelled and the open goes on to upstream.
                    zzayn streamResult = (zzayn) connect.get(timeoutMs, TimeUnit.MILLISECONDS);
                    received = true;
                    this.zzj = streamResult.zzd();
                    this.zzl = streamResult.zzf();
                    this.zzm = streamResult.zze();
                    this.zzn = streamResult.zza();
                    if (!zzr()) {
                        this.zzf = streamResult.zzc();
                        if (this.zze_2) {
                            zzj(dataSpec);
                        }
                        return -1;
                    }
                } catch (ExecutionException | TimeoutException e) {
                    connect.cancel(true);
                } catch (InterruptedException e) {
                    connect.cancel(true);
                    // Restores the interrupt status that get cleared, so callers can still see it.
                    Thread.currentThread().interrupt();
                } finally {
                    // Runs on every exit, including the return of -1, so timing and the received
                    // flag are reported for each lookup attempted.
                    long elapsedTime = com.google.android.gms.a00ds.internal.zzt.zzB().elapsedRealtime() - startTime;
                    this.zzq.zza.zzab(received, elapsedTime);
                    this.zzk = received;
                    com.google.android.gms.a00ds.internal.util.zze.zza(prefix + elapsedTime + suffix);
                }
            }
            // Reached only when the cached stream is not used, so it overrides the true that
            // finally may have set.
            this.zzk = false;
        }
        if (this.zzi != null) {
            // Swaps in the URI held by zzi, keeping the spec's zze, zzf, zzg and zzi values and
            // dropping the other two fields.
            dataSpec = new zzgv(
                    Uri.parse(this.zzi.zza),
                    null,
                    dataSpec.zze,
                    dataSpec.zzf,
                    dataSpec.zzg,
                    null,
                    dataSpec.zzi
            );
        }
        return this.zzb.zzb(dataSpec);
    }

    @Override
    public final Uri zzc() {
        return this.zzh;
    }

    @Override
    public final void zzd() throws IOException {
        if (this.zzg) {
            this.zzg = false;
            boolean shouldNotify = false;
            this.zzh = null;
            // Decided before zzf is cleared, because afterwards this test could no longer tell a
            // cached stream apart from upstream.
            if (!this.zze_2 || this.zzf != null) {
                shouldNotify = true;
            }
            if (this.zzf != null) {
                // A cached stream is closed quietly, so errors from closing it are not raised.
                // Upstream is closed only when it was the one in use.
                IOUtils.closeQuietly(this.zzf);
                this.zzf = null;
            } else {
                this.zzb.zzd();
            }
            if (shouldNotify) {
                zzh();
                return;
            }
            return;
        }
        throw new IOException(decrypt_string.decrypt(new int[]{33046, 87, 98, 98, 115, 123, 102, 98, 54, 98, 121, 54, 117, 122, 121, 101, 115, 54, 119, 120, 54, 119, 122, 100, 115, 119, 114, 111, 54, 117, 122, 121, 101, 115, 114, 54, 81, 117, 119, 117, 126, 115, 82, 119, 98, 119, 69, 121, 99, 100, 117, 115, 56}));
    }

    public final long zzk() {
        return this.zzn;
    }

    /**
     * Returns -1 until a background lookup started on the first call has finished, and also when
     * zzi is null or the lookup fails. The first value it yields is then kept in zzp.
     */
    public final long zzl() {
        if (this.zzi == null) {
            return -1;
        }
        if (this.zzp.get() == -1) {
            synchronized (this) {
                // Synchronized check, so concurrent callers start at most one background task.
                if (this.zzo == null) {
                    this.zzo = zzcca.zza.zzb(() -> com.google.android.gms.a00ds.internal.zzt.zzc().zza(this.zzi));
                }
            }
            if (!this.zzo.isDone()) {
                return -1;
            }
            try {
                // compareAndSet keeps the first stored value when several threads finish this step
                // together.
                this.zzp.compareAndSet(-1L, (Long) this.zzo.get());
            } catch (ExecutionException | InterruptedException e) {
                return -1;
            }
        }
        return this.zzp.get();
    }

    public final boolean zzn() {
        return this.zzj;
    }

    public final boolean zzo() {
        return this.zzm;
    }

    public final boolean zzp() {
        return this.zzl;
    }

    public final boolean zzq() {
        return this.zzk;
    }
}
