/*
 * Forwards the load of a custom-format native ad to a listener in another process as code 1. The
 * ad goes as the only binder, which zzbho reads back.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Proxy for zzbhp over a binder of another process.
 */
public final class zzbhn extends zzavg implements zzbhp {
    zzbhn(IBinder binder) {
        super(binder, zzbhp.class.getName());
    }

    @Override
    public final void zze(zzbhc nativeCustomAd) throws RemoteException {
        android.os.Parcel data = zza();
        zzavi.zzf(data, nativeCustomAd);
        zzbi(1, data);
    }
}
