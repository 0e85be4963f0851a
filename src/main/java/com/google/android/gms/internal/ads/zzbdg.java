package com.google.android.gms.internal.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The experiment ids carried by settings (zzbeh): zza() those of the first list, zzb() those of
 * the second, each the non-empty current values in registration order.
 */
public final class zzbdg {
    private static final List<zzbeh> zza = new ArrayList<>();
    private static final List<zzbeh> zzb = new ArrayList<>();

    private zzbdg() {
    }

    public static List zza() {
        return zzc(zza);
    }

    public static List zzb() {
        return zzc(zzb);
    }

    private static List zzc(List<zzbeh> settings) {
        List<String> values = new ArrayList<>();
        synchronized (settings) {
            for (zzbeh setting : settings) {
                String value = (String) setting.zze();
                if (!TextUtils.isEmpty(value)) {
                    values.add(value);
                }
            }
        }
        return values;
    }
}
