/*
 * Forwards a click on a custom-format native ad's asset to a listener in another process as code
 * 1. It writes the ad's binder and then the asset name, in the order zzbhl reads them.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Proxy for zzbhm over a binder of another process.
 */
public final class zzbhk extends zzavg implements zzbhm {
    zzbhk(IBinder binder) {
        super(binder, zzbhm.class.getName());
    }

    @Override
    public final void zze(zzbhc nativeCustomAd, String clickedText) throws RemoteException {
        android.os.Parcel data = zza();
        zzavi.zzf(data, nativeCustomAd);
        data.writeString(clickedText);
        zzbi(1, data);
    }
}
