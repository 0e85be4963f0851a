/*
 * Lazily builds and caches two zzbou instances, one per method, each guarded by its own lock
 * object so that creating one never waits on the other. Each instance wraps the application
 * context when there is one, the given config and uploader, and a string read at first creation.
 * Later calls return the cached instance and ignore their arguments.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.a00ds.internal.client.zzba;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class zzbol {
    private zzbou zzc;
    private zzbou zzd;
    private final Object zza = new Object();
    private final Object zzb = new Object();

    /**
     * Uses getApplicationContext when it returns a value and falls back to the passed context when
     * it returns null.
     */
    private static final Context zzc(Context context) {
        Context ctx = context.getApplicationContext();
        if (ctx == null) {
            return context;
        }
        return ctx;
    }

    public final zzbou zza(Context context, zzcbt adConfig, zzfkk eventUploader) {
        synchronized (this.zza) {
            if (zzc == null) {
                Context appContext = zzc(context);
                zzbcu flag = zzbdc.zza;
                // Reads the string from the flag source through zzba.zzc(), and the cast assumes
                // the flag value is a String.
                Object readFlag = zzba.zzc().zza(flag);
                String value = (String) readFlag;
                zzc = new zzbou(appContext, adConfig, value, eventUploader);
            }
            return zzc;
        }
    }

    public final zzbou zzb(Context context, zzcbt adConfig, zzfkk eventUploader) {
        synchronized (this.zzb) {
            if (zzd == null) {
                // Unlike zza, this reads its string from zzbff.zzb.zze() rather than through the
                // zzba flag lookup.
                String value = (String) zzbff.zzb.zze();
                zzd = new zzbou(zzc(context), adConfig, value, eventUploader);
            }
            return zzd;
        }
    }
}
