/*
 * Mutable builder for zzdkv. Each setter stores one component and returns this for chaining, and
 * zzc adds keyed entries to two maps. zzg snapshots the current state into a new zzdkv.
 */
package com.google.android.gms.internal.ads;

import androidx.collection.SimpleArrayMap;

public final class zzdkt {
    zzbhj zza;
    zzbhg zzb;
    zzbhw zzc;
    zzbht zzd;
    zzbmv zze;
    final SimpleArrayMap<String, zzbhp> zzf = new SimpleArrayMap();
    final SimpleArrayMap<String, zzbhm> zzg = new SimpleArrayMap();

    public final zzdkt zza(zzbhg component) {
        this.zzb = component;
        return this;
    }

    public final zzdkt zzb(zzbhj component) {
        this.zza = component;
        return this;
    }

    /**
     * Every key goes into zzf, but zzg gets an entry only when optionalProvider is non-null.
     * Reusing a key replaces the earlier provider, but a null optional leaves any older zzg entry
     * in place.
     */
    public final zzdkt zzc(String key, zzbhp provider, zzbhm optionalProvider) {
        this.zzf.put(key, provider);
        if (optionalProvider != null) {
            this.zzg.put(key, optionalProvider);
        }
        return this;
    }

    public final zzdkt zzd(zzbmv component) {
        this.zze = component;
        return this;
    }

    public final zzdkt zze(zzbht component) {
        this.zzd = component;
        return this;
    }

    public final zzdkt zzf(zzbhw component) {
        this.zzc = component;
        return this;
    }

    public final zzdkv zzg() {
        return new zzdkv(this);
    }
}
