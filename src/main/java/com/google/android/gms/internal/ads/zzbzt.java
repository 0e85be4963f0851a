/*
 * Lazily builds one process-wide zzbzt, caches it, and hands out that instance, all under a
 * class-level lock. The first build runs its steps in order: flag registration, settings, builder
 * assembly, then starting two components. When a flag allows, it then registers preference-file
 * listeners and one subscription for the keys read from a config string.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.a00ds.internal.zzt;
import com.google.android.gms.a00ds.internal.client.zzba;

import java.util.Map;

public abstract class zzbzt {
    static zzbzt zza;

    public static zzbzt zzd(Context context) {
        zzbzt configManager;
        synchronized (zzbzt.class) {
            // Only the first caller builds; later callers get the cached instance, and their
            // context argument is not used.
            if (zza == null) {
                Context applicationContext = context.getApplicationContext();
                zzbdc.zza(applicationContext);

                com.google.android.gms.a00ds.internal.util.zzg createSettings = zzt.zzo()
                        .zzi();
                createSettings.zzr(applicationContext);
                zzbyx builder = new zzbyx(null);
                builder.zzb(applicationContext);
                builder.zzc(zzt.zzB());
                builder.zza(createSettings);
                builder.zzd(zzt.zzn());
                zza = builder.zze();

                zza.zza().zza();
                zza.zzb().zzc();

               zzbzx preferenceRegistry = zza.zzc();
                zzbcu configFlag = zzbdc.zzaq;
                if ((Boolean) zzba.zzc().zza(configFlag)) {
                    zzt.zzp();
                    configFlag = zzbdc.zzas;
                    // The map goes from preference-file name to a Set of keys. Each file gets a
                    // listener before the one subscription holding the whole map is added, so
                    // zzbzx.zzb can match later changes.
                    Map parseMap = com.google.android.gms.a00ds.internal.util.zzt.zzu((String) zzba.zzc().zza(configFlag));
                    for (Object keySet : parseMap.keySet()) {
                        preferenceRegistry.zzc((String) keySet);
                    }
                    preferenceRegistry.zzd(new zzbzv(preferenceRegistry, parseMap));
                }
            }
            configManager = zza;
        }
        return configManager;
    }

    abstract zzbyq zza();

    abstract zzbzx zzc();

    abstract zzbyu zzb();
}
