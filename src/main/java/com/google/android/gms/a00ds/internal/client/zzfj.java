/*
 * Adapts a ShouldDelayBannerRenderingListener to the zzbhy interface: zzb unwraps the
 * IObjectWrapper to a Runnable and returns whatever the listener decides.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.RemoteException;

import com.google.android.gms.a00ds.formats.ShouldDelayBannerRenderingListener;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbhy;

public final class zzfj extends zzbhy {
    private final ShouldDelayBannerRenderingListener zza;

    public zzfj(ShouldDelayBannerRenderingListener shouldDelayBannerRenderingListener) {
        this.zza = shouldDelayBannerRenderingListener;
    }

    @Override
    public final boolean zzb(IObjectWrapper iObjectWrapper) throws RemoteException {
        // The cast throws ClassCastException if the wrapper holds anything other than a Runnable.
        // The listener is not null-checked, so it must be supplied.
        return this.zza.shouldDelayBannerRendering((Runnable) ObjectWrapper.unwrap(iObjectWrapper));
    }
}
