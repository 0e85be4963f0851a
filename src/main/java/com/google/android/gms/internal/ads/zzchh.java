package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.MutableContextWrapper;

/**
 * Makes the ad's web view (zzchm) with its client. The graph hands out a new factory per user
 * (zzcnn); making a view never reuses one. A failure to make it (no web view on the device, a
 * thread without a looper) comes as zzchg.
 */
public final class zzchh {
    public static final zzcgv zza(Context context, zzcik size, String url, boolean isOverlay, boolean clientEnabled,
                                  zzasi signals, zzbee eventBus, zzcbt version, Object unused,
                                  com.google.android.gms.a00ds.internal.zzl callbacks,
                                  com.google.android.gms.a00ds.internal.zza options, Object recorder,
                                  zzfdu item, Object payload, zzefa media) throws zzchg {
        try {
            return new zzchm(new MutableContextWrapper(context), size, url, clientEnabled, signals, version,
                    callbacks, options, recorder, item, media);
        } catch (Throwable t) {
            throw new zzchg("Cannot make the ad web view", t);
        }
    }
}
