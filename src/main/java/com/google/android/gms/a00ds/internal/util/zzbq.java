/*
 * Sends requests through one queue that every instance in the process shares. The first
 * constructor to run calls zzbdc.zza with the context, then creates the queue under the zzc lock;
 * later instances reuse it. zza queues a zzbp for a url and returns a zzccf future. zzb queues a
 * zzbk with the given method, headers and body, and returns a zzbn future that receives null on
 * failure. Both return before the request runs.
 */
package com.google.android.gms.a00ds.internal.util;

import android.content.Context;

import com.google.android.gms.common.util.ClientLibraryUtils;
import com.google.android.gms.internal.ads.zzami;
import com.google.android.gms.internal.ads.zzana;
import com.google.android.gms.internal.ads.zzand;
import com.google.android.gms.internal.ads.zzaog;
import com.google.android.gms.internal.ads.zzbcu;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzcbm;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzccf;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class zzbq
{
    // Request queue shared by all instances, created once under the lock.
    private static zzand zzb;
    private static final Object zzc;
    @Deprecated
    public static final zzbl zza;
    
    static {
        zzc = new Object();
        zza = new zzbi();
    }
    
    public zzbq(Context applicationContext) {
        // Keeps the given context when getApplicationContext returns null.
        if (applicationContext.getApplicationContext() != null) {
            applicationContext = applicationContext.getApplicationContext();
        }
        synchronized (zzbq.zzc) {
            // Checked inside the lock, so two threads constructing at once still create only one
            // queue.
            if (zzbq.zzb == null) {
                // Runs only on the first construction, before the flag below is read.
                zzbdc.zza(applicationContext);
                zzand queue;
                // Package-side, zzaog.zza is always used. Otherwise the flag zzbdc.zzeo, read
                // through zzba.zzc, chooses between zzaz.zzb and zzaog.zza.
                if (!ClientLibraryUtils.isPackageSide()) {
                    final zzbcu flag = zzbdc.zzeo;
                    if ((Boolean)com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(flag)) {
                        queue = zzaz.zzb(applicationContext);
                    }
                    else {
                        queue = zzaog.zza(applicationContext, null);
                    }
                }
                else {
                    queue = zzaog.zza(applicationContext, null);
                }
                zzbq.zzb = queue;
            }
        }
    }
    
    public final ListenableFuture zza(final String url) {
        final zzccf future = new zzccf();
        zzbq.zzb.zza(new zzbp(url, null, future));
        return future;
    }
    
    public final ListenableFuture zzb(final int method, final String url, final Map headers, final byte[] body) {
        final zzbn resultFuture = new zzbn(null);
        final zzbj errorListener = new zzbj(this, url, resultFuture);
        final zzcbm logger = new zzcbm(null);
        final zzana request = new zzbk(this, method, url, resultFuture, errorListener, body, headers, logger);
        // The headers and body are read for logging only when zzcbm.zzk allows it.
        if (zzcbm.zzk()) {
            try {
                // zzl and zzx may throw zzami. The exception's message is logged, and the request
                // is still queued.
                logger.zzd(url, "GET", request.zzl(), request.zzx());
            }
            catch (zzami e) {
                zzcbn.zzj(e.getMessage());
            }
        }
        zzbq.zzb.zza(request);
        return resultFuture;
    }
}
