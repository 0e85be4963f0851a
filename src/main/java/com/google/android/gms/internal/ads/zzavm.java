/*
 * Immutable holder filled once by the constructor. It copies zza from the zzcbt config, keeps the
 * key, type, JSON object and enabled flag, and exposes each through a getter.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class zzavm {
    private final boolean zze;
    private final String zzc;
    private final String zzd;
    private final String zza;
    private final JSONObject zzb;

    public zzavm(String key, zzcbt config, String type, JSONObject json, boolean flag, boolean enabled) {
        this.zzd = config.zza;
        // The JSONObject is kept by reference, so later changes the caller makes to it are visible
        // through zzd().
        this.zzb = json;
        this.zzc = key;
        this.zza = type;
        this.zze = enabled;
    }

    public final String zza() {
        return this.zza;
    }

    public final String zzb() {
        return this.zzd;
    }

    public final String zzc() {
        return this.zzc;
    }

    public final JSONObject zzd() {
        return this.zzb;
    }

    public final boolean zze() {
        return this.zze;
    }
}
