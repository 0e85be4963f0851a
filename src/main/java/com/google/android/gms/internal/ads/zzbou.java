/*
 * Owns one zzbog built from the context, config, string and optional uploader, plus the two shared
 * zzbd objects. It hands out processors over that zzbog: zza makes a zzboy with its own encoder
 * and decoder, and zzb makes a zzbpd.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.a00ds.internal.util.zzbd;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class zzbou {
    /**
     * These are static, so every zzbog created by any zzbou receives the same two objects.
     */
    static final zzbd zza = new zzbos();
    static final zzbd zzb = new zzbot();
    private final zzbog zzc;

    public zzbou(Context context, zzcbt adConfig2, String str, @Nullable zzfkk eventUploader) {
        this.zzc = new zzbog(context, adConfig2, str, zza, zzb, eventUploader);
    }

    public final zzbok zza(String str, zzbon jsonEncoder, zzbom jsonDecoder) {
        return new zzboy(this.zzc, str, jsonEncoder, jsonDecoder);
    }

    public final zzbpd zzb() {
        return new zzbpd(this.zzc);
    }
}
