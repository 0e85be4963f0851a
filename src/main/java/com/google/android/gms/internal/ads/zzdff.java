package com.google.android.gms.internal.ads;

/**
 * Listener of the adapters' initialization events (zzecu logs them): zza an action, zzb a
 * key/value, zzc a named event, zzd a state, zze and zzf the two once-only events.
 */
public interface zzdff {
    void zza(String action);

    void zzb(String key, String value);

    void zzc(String eventName);

    void zzd(String state);

    void zze();

    void zzf();
}
