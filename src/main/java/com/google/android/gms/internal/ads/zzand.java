/*
 * Carries out each added request on a worker thread, turning a null response or a non-2xx status
 * into a zzanj and otherwise parsing with the request's zzh. It then posts the outcome to the main
 * thread, where success goes to zzo and failure goes to zzt.
 */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The request queue: each added request is carried out by the network on one of the queue's
 * threads, parsed there, and its result or failure delivered on the main thread.
 */
public class zzand {
    private final zzamt zza;
    private final ExecutorService zzb;
    private final Handler zzc = new Handler(Looper.getMainLooper());

    public zzand(zzamt network, int threads) {
        this.zza = network;
        // The pool size caps how many requests run at once; zzaog passes 4.
        this.zzb = Executors.newFixedThreadPool(threads);
    }

    public final zzana zza(zzana request) {
        this.zzb.execute(() -> {
            if (request.zzv()) {
                return;
            }
            zzang parsed;
            try {
                zzamw response = this.zza.zza(request);
                if (response == null) {
                    throw new zzanj("No response");
                }
                if (response.zza < 200 || response.zza > 299) {
                    throw new zzanj(response);
                }
                parsed = request.zzh(response);
            } catch (zzanj e) {
                parsed = zzang.zza(e);
            } catch (RuntimeException e) {
                parsed = zzang.zza(new zzanj(e));
            }
            zzang result = parsed;
            this.zzc.post(() -> {
                // Checked a second time, so a request cancelled while in flight gets nothing
                // delivered.
                if (request.zzv()) {
                    return;
                }
                if (result.zzc()) {
                    request.zzo(result.zza);
                } else {
                    request.zzt(result.zzc);
                }
            });
        });
        return request;
    }
}
