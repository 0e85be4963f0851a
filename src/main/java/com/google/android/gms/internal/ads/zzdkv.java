/*
 * Immutable snapshot of a zzdkt builder. It exposes the single components, keyed lookups, the list
 * of map keys, and a list of numeric codes showing which components are present. zza is a shared
 * instance built from an empty builder, so all its components are null and both lists are empty.
 */
package com.google.android.gms.internal.ads;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

public final class zzdkv {
    public static final zzdkv zza = new zzdkv(new zzdkt());
    private final zzbhj zzb;
    private final zzbhg zzc;
    private final zzbhw zzd;
    private final SimpleArrayMap<String, zzbhp> zzg;
    private final SimpleArrayMap<String, zzbhm> zzh;
    private final zzbht zze;
    private final zzbmv zzf;

    zzdkv(zzdkt builder) {
        this.zzb = builder.zza;
        this.zzc = builder.zzb;
        this.zzd = builder.zzc;
        // Both maps are copied, so later zzc calls on the same builder do not change this
        // instance.
        this.zzg = new SimpleArrayMap(builder.zzf);
        this.zzh = new SimpleArrayMap(builder.zzg);
        this.zze = builder.zzd;
        this.zzf = builder.zze;
    }

    public final zzbhg zza() {
        return this.zzc;
    }

    public final zzbhj zzb() {
        return this.zzb;
    }

    public final zzbhm zzc(String key) {
        // Returns null for an unknown key, as zzd does.
        return (zzbhm) this.zzh.get(key);
    }

    public final zzbhp zzd(String key) {
        return (zzbhp) this.zzg.get(key);
    }

    public final zzbht zze() {
        return this.zze;
    }

    public final zzbhw zzf() {
        return this.zzd;
    }

    public final zzbmv zzg() {
        return this.zzf;
    }

    public final ArrayList<String> zzh() {
        // Keys are returned in the map's index order, which is not necessarily insertion order.
        ArrayList<String> arrayList = new ArrayList(this.zzg.size());
        for (int i = 0; i < this.zzg.size(); i++) {
            arrayList.add((String) this.zzg.keyAt(i));
        }
        return arrayList;
    }

    /**
     * Codes are added in the fixed order 6, 1, 2, 3, 7, for whichever parts are set. For example,
     * a builder with only zzb and one keyed entry gives ["1", "3"], and an empty builder gives an
     * empty list. Code 3 depends on zzg being non-empty, not on zzh.
     */
    public final ArrayList<String> zzi() {
        ArrayList<String> arrayList = new ArrayList();
        if (this.zzd != null) {
            arrayList.add(Integer.toString(6));
        }
        if (this.zzb != null) {
            arrayList.add(Integer.toString(1));
        }
        if (this.zzc != null) {
            arrayList.add(Integer.toString(2));
        }
        if (!this.zzg.isEmpty()) {
            arrayList.add(Integer.toString(3));
        }
        if (this.zzf != null) {
            arrayList.add(Integer.toString(7));
        }
        return arrayList;
    }
}
