/*
 * Callback that zzejp.zzf attaches to each tracked future. zza handles failure and zzb handles
 * success; both compute the latency from the recorded start time. Each callback then, under the
 * tracker's lock, logs the outcome through zzejr when the tracker enables it. Unless the tracker
 * is already finished, it stores a zzejo under the request and reports the outcome to the
 * tracker's zzega. On failure, the throwable's type is first mapped to a numeric status.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

final class zzejn implements zzgax {
    final zzejp zzg;

    final long zza;

    final zzfdy zzb;

    final zzfdu zzc;

    final String zzd;

    final zzfkw zze;

    final zzfeh zzf;

    zzejn(zzejp requestTracker, long startTime, zzfdy adSlot, zzfdu requestInfo, String requestId, zzfkw responseData, zzfeh requestContext) {
        this.zzg = requestTracker;
        this.zza = startTime;
        this.zzb = adSlot;
        this.zzc = requestInfo;
        this.zzd = requestId;
        this.zze = responseData;
        this.zzf = requestContext;
    }

    @Override
    public final void zza(Throwable th) {
        // Latency in milliseconds of elapsed realtime, measured from the time zzejp.zzf read when
        // it registered this callback.
        long elapsed = zzejp.zze(this.zzg).elapsedRealtime() - this.zza;
        Integer errorCode = null;
        // 6 is the fallback for unmatched throwables. Timeouts give 2, zzeix gives 3, cancellation
        // gives 4 and zzfev gives 5. A zzdxn becomes 1 only when zzffr reports code 3, and
        // otherwise stays 6.
        int status = 6;
        if (th instanceof TimeoutException) {
            status = 2;
        } else if (th instanceof zzeix) {
            status = 3;
        } else if (th instanceof CancellationException) {
            status = 4;
        } else if (th instanceof zzfev) {
            status = 5;
        } else if (th instanceof zzdxn) {
            if (zzffr.zza(th).zza == 3) {
                status = 1;
            }
            // An error code is captured only under flag zzbA, for a throwable that is a zzefz and
            // falls in this zzdxn branch, and only if its zze is non-null.
            if (((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzbA)).booleanValue() && (th instanceof zzefz)) {
                com.google.android.gms.a00ds.internal.client.zze error = ((zzefz) th).zzb();
                if (error != null) {
                    errorCode = Integer.valueOf(error.zza);
                }
            }
        }
        // This locks the same monitor as zzejp's synchronized methods, so map updates here never
        // interleave with zzk, zzm or zzg.
        synchronized (this.zzg) {
            if (zzejp.zzn(this.zzg)) {
                zzejr logger = zzejp.zzc(this.zzg);
                zzefz failure = null;
                if (th instanceof zzefz) {
                    failure = (zzefz) th;
                }
                // failure stays null unless the throwable is a zzefz, so zzejr writes error fields
                // only for that type.
                logger.zza(this.zzb, this.zzc, status, failure, elapsed);
            }
            // Under flag zzii, the response data also produces an item for the tracker's zzfla via
            // zzd.
            if (((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzii)).booleanValue()) {
                zzejp.zzd(this.zzg).zzd(this.zze.zzc(this.zzf, this.zzc, this.zzc.zzo));
            }
            // After zzejp.zzi sets the finished flag, outcomes are neither stored nor reported.
            if (!zzejp.zzo(this.zzg)) {
                // This replaces the status-7 placeholder from zzejp.zzf with the computed status,
                // latency and optional error code.
                zzejp.zzh(this.zzg).put(this.zzc, new zzejo(this.zzd, this.zzc.zzag, status, elapsed, errorCode));
                com.google.android.gms.a00ds.internal.client.zze error = zzffr.zza(th);
                // For codes 3 or 0 with a cause, a cause whose zzc differs from the fixed string
                // is rewrapped as a zzefz with code 13 before reporting.
                if (error.zza == 3 || error.zza == 0) {
                    com.google.android.gms.a00ds.internal.client.zze cause = error.zzd;
                    if (cause != null && !cause.zzc.equals(decrypt_string.decrypt(new int[]{62301, 62, 50, 48, 115, 58, 50, 50, 58, 49, 56, 115, 60, 51, 57, 47, 50, 52, 57, 115, 58, 48, 46, 115, 60, 57, 46}))) {
                        error = zzffr.zza(new zzefz(13, error.zzd));
                    }
                }
                zzejp.zzb(this.zzg).zzf(this.zzc, elapsed, error);
            }
        }
    }

    @Override
    public final void zzb(Object result) {
        // Success uses the same latency calculation as failure.
        long elapsed = zzejp.zze(this.zzg).elapsedRealtime() - this.zza;
        synchronized (this.zzg) {
            if (zzejp.zzn(this.zzg)) {
                // Success is logged with status 0 and no failure.
                zzejp.zzc(this.zzg).zza(this.zzb, this.zzc, 0, null, elapsed);
            }
            if (!zzejp.zzo(this.zzg)) {
                // An entry already marked 8 by zzejp.zzm keeps status 8 and only gets its latency.
                // Any other entry is replaced with status 0.
                if (zzejp.zzp(this.zzg, this.zzc)) {
                    ((zzejo) zzejp.zzh(this.zzg).get(this.zzc)).zzd = elapsed;
                } else {
                    zzejp.zzh(this.zzg).put(this.zzc, new zzejo(this.zzd, this.zzc.zzag, 0, elapsed, null));
                }
                // The listener gets the request, the latency and a null error.
                zzejp.zzb(this.zzg).zzg(this.zzc, elapsed, null);
            }
        }
    }
}
