package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Proxy for zzbhw over a binder of another process.
 */
public final class zzbhu extends zzavg implements zzbhw {
    zzbhu(IBinder binder) {
        super(binder, zzbhw.class.getName());
    }

    @Override
    public final void zze(zzbif nativeAd) throws RemoteException {
        android.os.Parcel data = zza();
        zzavi.zzf(data, nativeAd);
        zzbi(1, data);
    }
}
