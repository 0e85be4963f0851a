/*
 * Builds one event's parameters. zzdtp.zza creates the builder, and the static zza seeds it with
 * the client's base snapshot. Each add method returns this so calls can be chained. The result
 * then goes either to zzf, which formats it synchronously through the collector, or to zzg or zzh,
 * which hand the map to the collector on the client's executor.
 */
package com.google.android.gms.internal.ads;

import android.text.TextUtils;

import com.common.decrypt_string;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class zzdto {
    final zzdtp zza;
    /**
     * A ConcurrentHashMap, so a null key or value throws NullPointerException.
     */
    private final Map zzb;

    zzdto(zzdtp client) {
        zza = client;
        zzb = new ConcurrentHashMap<>();
    }

    /**
     * Runs right after construction, so base entries go in first and any later add with the same
     * key overwrites them.
     */
    static zzdto zza(zzdto self) {
        self.zzb.putAll(zzdtp.zzc(self.zza));
        return self;
    }

    /**
     * Adds unconditionally, so a null value throws. zzc is the variant that skips empty values.
     */
    public final zzdto zzb(String key, String value) {
        zzb.put(key, value);
        return this;
    }

    public final zzdto zzc(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            zzb.put(key, value);
        }
        return this;
    }

    public final zzdto zzd(zzfdu request) {
        String ridKey = decrypt_string.decrypt(new int[]{26219, 10, 10, 2});
        // request.zzx must be non-null, because it goes through a plain put.
        zzb.put(ridKey, request.zzx);
        zzbcu flag = zzbdc.zzgZ;
        if ((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(flag)) {
            String adKey = decrypt_string.decrypt(new int[]{28781, 31, 4, 9});
            String format = request.zzao;
            // Goes through zzc, so an empty format is left out.
            zzc(adKey, format);
        }
        return this;
    }

    public final zzdto zze(zzfdy options) {
        String titleKey = decrypt_string.decrypt(new int[]{38173, 122, 108, 116});
        zzb.put(titleKey, options.zzb);
        return this;
    }

    public final String zzf() {
        return zzdtp.zzb(zza).zzb(zzb);
    }

    public final void zzg() {
        // The task reads the map when it runs, not when it is queued, so entries added between zzg
        // and the run may be included.
        zzdtp.zzd(zza).execute(() -> {
            zzdtp.zzb(zza).zzf(zzb);
        });
    }

    public final void zzh() {
        zzdtp.zzd(zza).execute(() -> {
            zzdtp.zzb(zza).zze(zzb);
        });
    }
}
