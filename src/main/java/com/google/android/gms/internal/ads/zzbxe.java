/*
 * Binder proxy for zzbxg with two argument-free calls that return a value. zze sends code 2 and
 * reads an int, and zzf sends code 1 and reads a string, matching the dispatch in zzbxf.zzbK.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;

public final class zzbxe extends zzavg implements zzbxg {
    zzbxe(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{4466, 17, 29, 31, 92, 21, 29, 29, 21, 30, 23, 92, 19, 28, 22, 0, 29, 27, 22, 92, 21, 31, 1, 92, 19, 66, 66, 22, 1, 92, 27, 28, 6, 23, 0, 28, 19, 30, 92, 0, 23, 5, 19, 0, 22, 23, 22, 92, 17, 30, 27, 23, 28, 6, 92, 59, 32, 23, 5, 19, 0, 22, 59, 6, 23, 31}));
    }

    @Override
    public final int zze() throws RemoteException {
        Parcel reply = zzbh(2, zza());
        int readInt = reply.readInt();
        // The reply is recycled only after its value has been read, since a recycled Parcel must
        // not be read again.
        reply.recycle();
        return readInt;
    }

    @Override
    public final String zzf() throws RemoteException {
        Parcel reply = zzbh(1, zza());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }
}
