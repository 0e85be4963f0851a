/*
 * Logs ad-unit lifecycle events through a zzfje logger. zzg builds each event with an elapsed-time
 * stamp and either the ad unit id or a fixed substitute. zza through zzd log a new event on every
 * call, and zzb to zzd add their string arguments to it. zze and zzf each log their event at most
 * once per instance.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzecu implements zzdff {
    /**
     * zza and zzb are once-only flags for zzf and zze, guarded by this object's lock.
     */
    private boolean zza = false;
    private boolean zzb = false;
    private final String zzc;
    private final zzfje zzd;
    private final com.google.android.gms.a00ds.internal.util.zzg zze;

    public zzecu(String adUnitId, zzfje logger) {
        this.zzc = adUnitId;
        this.zzd = logger;
        // The zzg settings object is fetched once here and checked on every event.
        zze = com.google.android.gms.a00ds.internal.zzt.zzo().zzi();
    }

    private final zzfjd zzg(String eventName) {
        // When zze.zzQ() is true, a fixed value replaces the ad unit id in every event.
        String identifier = zze.zzQ() ? decrypt_string.decrypt(new int[]{8741}) : zzc;
        zzfjd event = zzfjd.zzb(eventName);
        // Milliseconds since boot from elapsedRealtime, written in base 10, so the value keeps
        // rising even if the wall clock is changed.
        String timestamp = Long.toString(com.google.android.gms.a00ds.internal.zzt.zzB().elapsedRealtime(), 10);
        event.zza(decrypt_string.decrypt(new int[]{35557,145,136,150}), timestamp);
        event.zza(decrypt_string.decrypt(new int[]{60325,209,204,193}), identifier);
        return event;
    }

    @Override
    public final void zza(String action) {
        zzfjd event = zzg(decrypt_string.decrypt(new int[]{16733,60,60,52,60}));
        event.zza(decrypt_string.decrypt(new int[]{41804,45,45,37,62}), decrypt_string.decrypt(new int[]{16831,242,222,211,217,208,205,210,218,219,245,204,208,209}));
        zzd.zzb(event);
    }

    @Override
    public final void zzb(String key, String value) {
        zzfjd event = zzg(decrypt_string.decrypt(new int[]{21288,73,76,73,88,92,77,90,119,65,70,65,92,119,78,65,70,65,91,64,77,76}));
        event.zza(decrypt_string.decrypt(new int[]{44594,83,92,81,92}), key);
        event.zza(decrypt_string.decrypt(new int[]{57467,9,10,30}), value);
        zzd.zzb(event);
    }

    @Override
    public final void zzc(String eventName) {
        zzfjd event = zzg(decrypt_string.decrypt(new int[]{59375,142,139,142,159,155,138,157,176,134,129,134,155,176,156,155,142,157,155,138,139}));
        event.zza(decrypt_string.decrypt(new int[]{63385,248,247,250,247}), eventName);
        zzd.zzb(event);
    }

    @Override
    public final void zzd(String state) {
        zzfjd event = zzg(decrypt_string.decrypt(new int[]{39121,176,181,176,161,165,180,163,142,184,191,184,165,142,183,184,191,184,162,185,180,181}));
        event.zza(decrypt_string.decrypt(new int[]{43350,55,56,53,56}), state);
        zzd.zzb(event);
    }

    @Override
    public final void zze() {
        // The check and the flag update share the lock, so the event is logged at most once even
        // under concurrent calls. The flag is set only after zzb returns, so if logging throws, a
        // later call tries again.
        synchronized (this) {
            if (!zzb) {
                zzfje log = this.zzd;
                String name = decrypt_string.decrypt(new int[]{25185,8,15,8,21,62,7,8,15,8,18,9,4,5});
                log.zzb(zzg(name));
                zzb = true;
            }
        }
    }

    @Override
    public final void zzf() {
        synchronized (this) {
            if (!zza) {
                zzfje log = this.zzd;
                String name = decrypt_string.decrypt(new int[]{21293,68,67,68,89,114,94,89,76,95,89,72,73});
                log.zzb(zzg(name));
                zza = true;
            }
        }
    }
}
