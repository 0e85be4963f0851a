package com.google.android.gms.internal.ads;

import com.common.decrypt_string;
import com.google.android.gms.common.util.Clock;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class zzdts implements zzfiv {
    private final zzdtk zzb;
    /**
     * Start time per stage, written by zzbJ. A repeated start overwrites the earlier one, and
     * nothing here removes entries.
     */
    private final Map zza;
    /**
     * Span configs keyed by end stage. If two configs share an end stage, one replaces the other.
     */
    private final Map zzd;
    private final Clock zzc;

    public zzdts(zzdtk cache, Set configs, Clock clock) {
        this.zzb = cache;
        zza = new HashMap<>();
        zzd = new HashMap<>();
        for (zzdtr config : (Set<zzdtr>) configs) {
            zzd.put(zzdtr.zza(config), config);
        }
        this.zzc = clock;
    }

    // Records the time from the configured start stage to the end of this stage
    private final void zze(zzfio type, boolean success) {
        zzdtr config = (zzdtr) zzd.get(type);
        // zze is only called when zzd holds type, so config is non-null here.
        zzfio primaryKey = zzdtr.zzb(config);
        // A span is recorded only if its start stage has been started; otherwise nothing is
        // written.
        if (zza.containsKey(primaryKey)) {
            String prefix = true != success ? decrypt_string.decrypt(new int[]{54714, 220, 148}) : decrypt_string.decrypt(new int[]{34404, 23, 74});
            Clock clock = this.zzc;
            Map map = zza;
            long elapsed = clock.elapsedRealtime();
            long start = (Long) map.get(primaryKey);
            zzdtk cache = this.zzb;
            Map configMap = zzd;
            Map params = cache.zza();
            String name = zzdtr.zzc((zzdtr) configMap.get(type));
            // Example: a start of 1000 and a current reading of 1250 give "250". The entry's key
            // is the fixed prefix plus the span name, and its value is the success or failure
            // prefix plus "250".
            String time = String.valueOf(Long.toString(elapsed - start));
            String key = decrypt_string.decrypt(new int[]{20189, 177, 188, 191, 184, 177, 243}).concat(name);
            String value = prefix.concat(time);
            params.put(key, value);
        }
    }

    @Override
    public final void zzbH(zzfio type, String event) {
    }

    @Override
    public final void zzbI(zzfio type, String event, Throwable throwable) {
        // A stage that never started gets no per-stage entry, but the span check below still runs.
        if (zza.containsKey(type)) {
            Clock clock = this.zzc;
            Map map = zza;
            long elapsed = clock.elapsedRealtime();
            long start = (Long) map.get(type);
            zzdtk cache = this.zzb;
            // String.valueOf turns a null event into "null", so the key ends in "null" instead of
            // throwing.
            String eventName = String.valueOf(event);
            Map params = cache.zza();
            String time = String.valueOf(Long.toString(elapsed - start));
            String key = decrypt_string.decrypt(new int[]{30160, 164, 177, 163, 187, 254}).concat(eventName);
            String value = decrypt_string.decrypt(new int[]{63381, 243, 187}).concat(time);
            params.put(key, value);
        }
        // This is the failure path, so a completed span gets the failure prefix.
        if (zzd.containsKey(type)) {
            zze(type, false);
        }
    }

    @Override
    public final void zzbJ(zzfio type, String event) {
        // Stores the start reading that zzd, zzbI and zze subtract from.
        long timestamp = zzc.elapsedRealtime();
        zza.put(type, timestamp);
    }

    @Override
    public final void zzd(zzfio type, String event) {
        // The success path: same timing as zzbI, but the value gets the success prefix.
        if (zza.containsKey(type)) {
            Clock clock = this.zzc;
            Map map = zza;
            long elapsed = clock.elapsedRealtime();
            long start = (Long) map.get(type);
            zzdtk cache = this.zzb;
            String eventName = String.valueOf(event);
            Map params = cache.zza();
            String time = String.valueOf(Long.toString(elapsed - start));
            String key = decrypt_string.decrypt(new int[]{13057, 117, 96, 114, 106, 47}).concat(eventName);
            String value = decrypt_string.decrypt(new int[]{19272, 59, 102}).concat(time);
            params.put(key, value);
        }
        // If this stage ends a configured span, the span time from its start stage is also
        // recorded.
        if (zzd.containsKey(type)) {
            zze(type, true);
        }
    }
}
