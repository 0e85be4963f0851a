/*
 * Client-side binder proxy that sends parcelled requests to a remote interface named by a fixed
 * descriptor string. zze and zzf send transaction codes 1 and 3 through zzbh, and read the reply
 * through the result type's CREATOR. zzg sends code 2 through zzbi and reads no result.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;

public final class zzfpf extends zzavg implements IInterface {
    zzfpf(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{3920, 51, 63, 61, 126, 55, 63, 63, 55, 60, 53, 126, 49, 62, 52, 34, 63, 57, 52, 126, 55, 61, 35, 126, 55, 49, 35, 35, 126, 57, 62, 36, 53, 34, 62, 49, 60, 126, 25, 23, 49, 35, 35, 3, 53, 34, 38, 57, 51, 53}));
    }

    public final zzfpd zze(zzfpb request) throws RemoteException {
        Parcel obtainParcel = zza();
        zzavi.zzd(obtainParcel, request);
        Parcel reply = zzbh(1, obtainParcel);
        zzfpd result = (zzfpd) zzavi.zza(reply, zzfpd.CREATOR);
        // The reply parcel is recycled only after the result has been read from it.
        reply.recycle();
        return result;
    }

    public final zzfpm zzf(zzfpk request) throws RemoteException {
        Parcel obtainParcel = zza();
        zzavi.zzd(obtainParcel, request);
        Parcel reply = zzbh(3, obtainParcel);
        zzfpm result = (zzfpm) zzavi.zza(reply, zzfpm.CREATOR);
        reply.recycle();
        return result;
    }

    public final void zzg(zzfoy data) throws RemoteException {
        Parcel obtainParcel = zza();
        zzavi.zzd(obtainParcel, data);
        zzbi(2, obtainParcel);
    }
}
