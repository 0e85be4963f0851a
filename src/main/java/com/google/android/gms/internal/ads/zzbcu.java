/*
 * Abstract base for a typed setting that holds an int (read by zze), a key (zzn) and a default
 * value (zzm). Each instance registers itself through zzba.zza().zzd while it is being
 * constructed, so every object made by the factory methods is recorded. Subclasses read the value
 * from JSON, a Bundle or SharedPreferences and write it to an editor, while zzl asks zzba.zzc()
 * for the current value.
 */
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.common.decrypt_string;

import org.json.JSONObject;

public abstract class zzbcu {
    private final Object zzc;
    private final String zzb;
    private final int zza;

    zzbcu(int i, String str, Object obj, zzbct marker) {
        this.zza = i;
        this.zzb = str;
        this.zzc = obj;
        // Registration runs inside the base constructor, before the subclass constructor returns.
        com.google.android.gms.a00ds.internal.client.zzba.zza().zzd(this);
    }

    protected abstract Object zza(JSONObject jSONObject);

    public abstract Object zzb(Bundle bundle);

    protected abstract Object zzc(SharedPreferences sharedPreferences);

    public abstract void zzd(SharedPreferences.Editor editor, Object obj);

    /**
     * The i arguments of zzf, zzg, zzh and zzj have no effect, since each passes or forces 1; only
     * zzi keeps i.
     */
    public static zzbcu zzf(int i, String str, float f) {
        return new zzbcr(1, str, Float.valueOf(f));
    }

    public static zzbcu zzg(int i, String str, int i2) {
        return new zzbcp(1, str, Integer.valueOf(i2));
    }

    public static zzbcu zzh(int i, String str, long j) {
        return new zzbcq(1, str, Long.valueOf(j));
    }

    public static zzbcu zzi(int i, String str, Boolean bool) {
        return new zzbco(i, str, bool);
    }

    public static zzbcu zzj(int i, String str, String str2) {
        return new zzbcs(1, str, str2);
    }

    public static zzbcu zzk(int i, String str) {
        // Both arguments are ignored; the result is a String flag with a fixed decrypted key and a
        // null default. It is recorded twice: once by the constructor through zzd, and once more
        // through zzc.
        zzbcu flag = zzj(1, decrypt_string.decrypt(new int[]{13908, 51, 53, 48, 39, 110, 39, 48, 63, 11, 55, 59, 38, 49, 11, 55, 59, 58, 39, 32, 53, 58, 32, 39, 110, 49, 44, 36, 49, 38, 61, 57, 49, 58, 32, 11, 61, 48}), null);
        com.google.android.gms.a00ds.internal.client.zzba.zza().zzc(flag);
        return flag;
    }

    public final int zze() {
        return this.zza;
    }

    public final Object zzl() {
        return com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(this);
    }

    public final Object zzm() {
        return this.zzc;
    }

    public final String zzn() {
        return this.zzb;
    }
}
