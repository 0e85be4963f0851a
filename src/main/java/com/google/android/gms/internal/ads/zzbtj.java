/*
 * Client-side Binder proxy for zzbtl. Its one call, zze, sends two wrapped binders and an int as
 * transaction 1, then reads a binder from the reply and returns it as a zzbti. The result is the
 * in-process zzbti object when queryLocalInterface finds one, and a zzbtg proxy otherwise.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class zzbtj extends zzavg implements zzbtl {
    zzbtj(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{18200, 123, 119, 117, 54, 127, 119, 119, 127, 116, 125, 54, 121, 118, 124, 106, 119, 113, 124, 54, 127, 117, 107, 54, 121, 40, 40, 124, 107, 54, 113, 118, 108, 125, 106, 118, 121, 116, 54, 119, 126, 126, 116, 113, 118, 125, 54, 81, 87, 126, 126, 116, 113, 118, 125, 77, 108, 113, 116, 107, 91, 106, 125, 121, 108, 119, 106}));
    }


    @Override
    public final zzbti zze(IObjectWrapper iObjectWrapper, zzbpr binderInterface, int range) throws RemoteException {
        Parcel obtainParcel = this.zza();
        zzavi.zzf(obtainParcel, iObjectWrapper);
        zzavi.zzf(obtainParcel, binderInterface);
        // A fixed value is sent; the int argument is not written.
        obtainParcel.writeInt(234310000);

        // zzbh, unlike zzbi, yields a reply parcel. It is recycled only after the binder has been
        // read from it.
        Parcel parcel = this.zzbh(1, obtainParcel);
        IBinder readStrongBinder = parcel.readStrongBinder();
        zzbti result = null;
        // A null binder in the reply yields a null result rather than a proxy, so callers must
        // check for null.
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{604, 63, 51, 49, 114, 59, 51, 51, 59, 48, 57, 114, 61, 50, 56, 46, 51, 53, 56, 114, 59, 49, 47, 114, 61, 108, 108, 56, 47, 114, 53, 50, 40, 57, 46, 50, 61, 48, 114, 51, 58, 58, 48, 53, 50, 57, 114, 21, 19, 58, 58, 48, 53, 50, 57, 9, 40, 53, 48, 47}));
            if (queryLocalInterface instanceof zzbti) {
                result = (zzbti) queryLocalInterface;
            } else {
                result = new zzbtg(readStrongBinder);
            }
        }
        parcel.recycle();
        return result;
    }
}
