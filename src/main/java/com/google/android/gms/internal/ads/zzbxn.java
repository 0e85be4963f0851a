/*
 * Proxy with a single call, zze, which sends a wrapper, a string, a zzbpr and an int as code 1 and
 * returns the binder read from the reply. zzbxu creates it when the binder it converts is not in
 * this process.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class zzbxn extends zzavg implements IInterface {

    zzbxn(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{52885, 246, 250, 248, 187, 242, 250, 250, 242, 249, 240, 187, 244, 251, 241, 231, 250, 252, 241, 187, 242, 248, 230, 187, 244, 165, 165, 241, 230, 187, 252, 251, 225, 240, 231, 251, 244, 249, 187, 231, 240, 226, 244, 231, 241, 240, 241, 187, 246, 249, 252, 240, 251, 225, 187, 220, 199, 240, 226, 244, 231, 241, 240, 241, 212, 241, 214, 231, 240, 244, 225, 250, 231}));
    }

    /**
     * The arguments go onto the wire in this order: wrapper, string, zzbpr, int. The receiving
     * side must read them in the same order.
     */
    public final IBinder zze(IObjectWrapper iObjectWrapper, String str, zzbpr remoteObject, int i) throws RemoteException {
        Parcel data = zza();
        zzavi.zzf(data, iObjectWrapper);
        data.writeString(str);
        zzavi.zzf(data, remoteObject);
        // A fixed value is sent here; the int argument is not used.
        data.writeInt(234310000);
        // zzbh returns a reply parcel. The binder is read out before recycle, because the parcel
        // must not be used after it is recycled.
        Parcel reply = zzbh(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        reply.recycle();
        return readStrongBinder;
    }
}
