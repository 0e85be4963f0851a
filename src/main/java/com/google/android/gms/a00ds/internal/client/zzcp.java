/*
 * Client-side proxy over an IBinder with one call. zze writes a wrapped object and then a fixed
 * int into a request parcel, sends transaction 1, and returns the binder read from the reply.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzavg;
import com.google.android.gms.internal.ads.zzavi;

public final class zzcp extends zzavg implements IInterface {
    zzcp(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{44366, 45, 33, 35, 96, 41, 33, 33, 41, 34, 43, 96, 47, 32, 42, 60, 33, 39, 42, 96, 41, 35, 61, 96, 47, 126, 126, 42, 61, 96, 39, 32, 58, 43, 60, 32, 47, 34, 96, 45, 34, 39, 43, 32, 58, 96, 7, 3, 33, 44, 39, 34, 43, 15, 42, 61, 29, 43, 58, 58, 39, 32, 41, 3, 47, 32, 47, 41, 43, 60, 13, 60, 43, 47, 58, 33, 60}));
    }

    /**
     * The receiving side must read the wrapper written by zzavi.zzf first and the int 234310000
     * second.
     */
    public final IBinder zze(IObjectWrapper iObjectWrapper, int version) throws RemoteException {
        Parcel obtainParcel = zza();
        zzavi.zzf(obtainParcel, iObjectWrapper);
        obtainParcel.writeInt(234310000);
        // The binder is read before recycle, because a recycled parcel must not be read again.
        Parcel transactForResult = zzbh(1, obtainParcel);
        IBinder readStrongBinder = transactForResult.readStrongBinder();
        transactForResult.recycle();
        return readStrongBinder;
    }
}
