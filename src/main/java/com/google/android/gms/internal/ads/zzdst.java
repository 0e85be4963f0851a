package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Provider of a signal graph's stage listener (zzfiv): for each stage that has a label (zzdso,
 * zzdsm, zzdsq, zzdss), it keeps the time from the stage's start to its end in ms, after "s" for
 * an ended stage or "f" for a failed one (as zzdts), under the label (zza.zza), and logs it with
 * the request's id, on the executor.
 */
public final class zzdst implements zzhdp {
    private final zzhec zza;
    private final zzhec zzb;
    private final zzhec zzc;
    private final zzhec zzd;

    public zzdst(zzhec request, zzhec context, zzhec executor, zzhec labels) {
        this.zza = request;
        this.zzb = context;
        this.zzc = executor;
        this.zzd = labels;
    }

    @Override
    public final zza zzb() {
        return new zza((zzbwa) this.zza.zzb(), (Context) this.zzb.zzb(), (Executor) this.zzc.zzb(), (Map) this.zzd.zzb());
    }

    /** The stage listener of one request. */
    public static final class zza implements zzfiv {
        private final zzbwa zza;
        private final Context zzb;
        private final Executor zzc;
        private final Map zzd;
        private final Map<zzfio, Long> zze = new ConcurrentHashMap<>();
        private final Map<String, String> zzf = new ConcurrentHashMap<>();

        zza(zzbwa request, Context context, Executor executor, Map labels) {
            this.zza = request;
            this.zzb = context;
            this.zzc = executor;
            this.zzd = labels;
        }

        /** The times kept so far, by label. */
        public final Map<String, String> zza() {
            return this.zzf;
        }

        private void zzb(zzfio stage, boolean failed) {
            String label = (String) this.zzd.get(stage);
            Long start = this.zze.remove(stage);
            if (label == null || start == null) {
                return;
            }
            long took = com.google.android.gms.a00ds.internal.zzt.zzB().elapsedRealtime() - start.longValue();
            String kept = (failed ? "f" : "s") + took;
            this.zzf.put(label, kept);
            String requestId = this.zza == null ? null : this.zza.zzh;
            this.zzc.execute(() -> com.google.android.gms.a00ds.internal.util.zze.zza(
                    "Request " + requestId + " stage " + label + ": " + kept + " ms"));
        }

        @Override
        public final void zzbH(zzfio type, String event) {
        }

        @Override
        public final void zzbI(zzfio type, String event, Throwable throwable) {
            zzb(type, true);
        }

        @Override
        public final void zzbJ(zzfio type, String event) {
            if (this.zzd.containsKey(type)) {
                this.zze.put(type, com.google.android.gms.a00ds.internal.zzt.zzB().elapsedRealtime());
            }
        }

        @Override
        public final void zzd(zzfio type, String event) {
            zzb(type, false);
        }
    }
}
