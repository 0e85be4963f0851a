/*
 * Typed setting made of a key, a default value and a type code. The static factories choose the
 * code, and zze reads the current value from the zzbfn.zza() source, falling back to the default
 * when there is no source.
 */
package com.google.android.gms.internal.ads;

public class zzbeh {
    private final String zza;
    private final Object zzb;
    private final int zzc;

    protected zzbeh(String key, Object defaultValue, int type) {
        this.zza = key;
        this.zzb = defaultValue;
        this.zzc = type;
    }

    public static zzbeh zza(String key, double defaultValue) {
        return new zzbeh(key, defaultValue, 3);
    }

    public static zzbeh zzb(String key, long defaultValue) {
        return new zzbeh(key, defaultValue, 2);
    }

    public static zzbeh zzc(String key, String defaultValue) {
        return new zzbeh(key, defaultValue, 4);
    }

    public static zzbeh zzd(String key, boolean defaultValue) {
        return new zzbeh(key, defaultValue, 1);
    }

    public final Object zze() {
        zzbfl source = zzbfn.zza();
        // With no source, zza() is called on zzbfn.zzb() when that is non-null, and the stored
        // default is returned unchanged.
        if (source == null) {
            if (zzbfn.zzb() != null) {
                zzbfn.zzb().zza();
            }
            return zzb;
        }
        // Type codes: 1 boolean, 2 long, 3 double, 4 string
        int i = zzc - 1;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Type 4, and any code other than 1, 2 or 3, takes the string branch. Example:
                    // zzb("k", 5L) has code 2, so i = 1 and source.zzc("k", 5L) is called.
                    return source.zzd(zza, (String) zzb);
                }
                return source.zzb(zza, (Double) zzb);
            }
            return source.zzc(zza, (Long) zzb);
        }
        return source.zza(zza, (Boolean) zzb);
    }
}
