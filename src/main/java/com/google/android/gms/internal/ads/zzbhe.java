/*
 * Proxies the single zzbhg method across a binder: zze writes the given zzbgx into a fresh data
 * Parcel and sends it as transaction code 1 through zzbi, reading no reply. zzbhf.zzb creates it
 * for binders that are not local.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;

public final class zzbhe extends zzavg implements zzbhg {
    zzbhe(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{12777, 138, 134, 132, 199, 142, 134, 134, 142, 133, 140, 199, 136, 135, 141, 155, 134, 128, 141, 199, 142, 132, 154, 199, 136, 217, 217, 141, 154, 199, 128, 135, 157, 140, 155, 135, 136, 133, 199, 143, 134, 155, 132, 136, 157, 154, 199, 138, 133, 128, 140, 135, 157, 199, 160, 166, 135, 168, 153, 153, 160, 135, 154, 157, 136, 133, 133, 168, 141, 165, 134, 136, 141, 140, 141, 165, 128, 154, 157, 140, 135, 140, 155}));
    }

    @Override
    public final void zze(zzbgx nativeAd) throws RemoteException {
        Parcel data = zza();
        zzavi.zzf(data, nativeAd);
        zzbi(1, data);
    }
}
