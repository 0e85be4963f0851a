/*
 * Callback run when the ad inspector closes. It looks up the registered close listener through
 * zzej.zzb(zzej.zzf()) and does nothing if none is set.
 */
package com.google.android.gms.a00ds.internal.client;

import com.google.android.gms.a00ds.AdInspectorError;
import com.google.android.gms.a00ds.OnAdInspectorClosedListener;

import javax.annotation.Nullable;

final class zzeg extends zzcz {
    private zzeg() {
    }

    zzeg(zzef tag) {
    }

    @Override
    public final void zze(@Nullable zze error) {
        OnAdInspectorClosedListener onAdInspectorClosedListener = zzej.zzb(zzej.zzf());
        if (onAdInspectorClosedListener != null) {
            AdInspectorError adInspectorError = null;
            if (error != null) {
                // A null error reaches the listener as a null AdInspectorError; otherwise its
                // three fields are copied in order.
                adInspectorError = new AdInspectorError(error.zza, error.zzb, error.zzc);
            }
            onAdInspectorClosedListener.onAdInspectorClosed(adInspectorError);
        }
    }
}
