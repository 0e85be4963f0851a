/*
 * Calls the two zzcl getters across an IBinder. Each one sends an empty parcel from zza() through
 * zzbh, with code 1 for getLiteSdkVersion and code 2 for getAdapterCreator. It then reads one
 * value from the returned parcel and recycles the parcel before returning.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzavg;
import com.google.android.gms.internal.ads.zzavi;
import com.google.android.gms.internal.ads.zzbpq;
import com.google.android.gms.internal.ads.zzbpr;

public final class zzcj extends zzavg implements zzcl {
    zzcj(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{398, 237, 225, 227, 160, 233, 225, 225, 233, 226, 235, 160, 239, 224, 234, 252, 225, 231, 234, 160, 233, 227, 253, 160, 239, 190, 190, 234, 253, 160, 231, 224, 250, 235, 252, 224, 239, 226, 160, 237, 226, 231, 235, 224, 250, 160, 199, 194, 231, 250, 235, 221, 234, 229, 199, 224, 232, 225}));
    }

    @Override
    public final zzbpr getAdapterCreator() throws RemoteException {
        Parcel transactForResult = zzbh(2, zza());
        // The reply's strong binder is turned into a zzbpr by zzbpq.zzf, mirroring how zzck writes
        // it with zzavi.zzf.
        zzbpr adapterCreator = zzbpq.zzf(transactForResult.readStrongBinder());
        // The value is extracted before recycle, because the parcel must not be read after it is
        // recycled.
        transactForResult.recycle();
        return adapterCreator;
    }

    @Override
    public final zzen getLiteSdkVersion() throws RemoteException {
        Parcel transactForResult = zzbh(1, zza());
        zzen adParcelData = (zzen) zzavi.zza(transactForResult, zzen.CREATOR);
        transactForResult.recycle();
        return adParcelData;
    }
}
