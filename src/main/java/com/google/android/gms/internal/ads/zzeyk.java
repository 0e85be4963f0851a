package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.a00ds.identifier.AdvertisingIdClient;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The signal graph's module (zzcka.zza): the request's signal collector (zzevb) over the device
 * source (zzevf), the app and names sources, the advertising id source (zzb), the processor
 * source and the nine sources the graph makes on first use; and the advertising id source.
 */
final class zzeyk {
    private zzeyk() {
    }

    static zzevb zza(Context context, zzcak packageHelper, zzcal requestHelper, Object advertisingIdSource, zzevz appSource,
            zzexq namesSource, zzhdj screen, zzhdj installer, zzhdj uid, zzhdj audio, zzhdj packageName, zzhdj memory,
            zzhdj timeZone, zzhdj request, zzhdj session, zzgbl executor, zzfkh batcher, zzdtp trace) {
        Set sources = new LinkedHashSet();
        sources.add(new zzevf(executor, context));
        sources.add(appSource);
        sources.add(namesSource);
        sources.add(zzhdx.zzb(advertisingIdSource));
        sources.add(zzeyg.zza);
        for (zzhdj lazy : new zzhdj[]{screen, installer, uid, audio, packageName, memory, timeZone, request, session}) {
            sources.add(zzhdx.zzb(lazy.zzb()));
        }
        return new zzevb(context, executor, sources, batcher, trace);
    }

    /**
     * Signal source (id 51): the device's advertising id and whether ad tracking is limited, read
     * from the id service in the background; without the service it gives no signals.
     */
    static zzeuy zzb(Context context, zzgbl executor) {
        return new zzeuy() {
            @Override
            public final int zza() {
                return 51;
            }

            @Override
            public final ListenableFuture zzb() {
                return executor.zzb(() -> {
                    AdvertisingIdClient.Info info;
                    try {
                        info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    } catch (Exception e) {
                        com.google.android.gms.a00ds.internal.util.zze.zza("No advertising id: " + e);
                        return null;
                    }
                    return (zzeux) bundle -> {
                        ((Bundle) bundle).putString("adid", info.getId());
                        ((Bundle) bundle).putBoolean("lat", info.isLimitAdTrackingEnabled());
                    };
                });
            }
        };
    }
}
