/*
 * Caller-side proxy whose single method, zze, sends one request and gets a zzdj back as a binder.
 * It writes two wrapper arguments and a fixed int into a parcel from zza. It then sends the parcel
 * as transaction code 1 through zzbh and reads a strong binder from the reply. That binder is
 * either used as an in-process zzdj or wrapped in a zzdh proxy. The reply parcel is recycled
 * before returning, so only the extracted interface outlives the call.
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
import com.google.android.gms.internal.ads.zzbpr;

public final class zzdk extends zzavg implements IInterface {
    zzdk(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{45841, 114, 126, 124, 63, 118, 126, 126, 118, 125, 116, 63, 112, 127, 117, 99, 126, 120, 117, 63, 118, 124, 98, 63, 112, 33, 33, 117, 98, 63, 120, 127, 101, 116, 99, 127, 112, 125, 63, 114, 125, 120, 116, 127, 101, 63, 88, 94, 100, 101, 94, 119, 82, 126, 127, 101, 116, 105, 101, 69, 116, 98, 101, 116, 99, 82, 99, 116, 112, 101, 126, 99}));
    }

    public final zzdj zze(IObjectWrapper iObjectWrapper, zzbpr sessionRequest, int i) throws RemoteException {
        zzdj sessionCallback;
        Parcel obtainParcel = zza();
        zzavi.zzf(obtainParcel, iObjectWrapper);
        // The second argument is written right after the first wrapper, so the receiving side must
        // read them in this order.
        zzavi.zzf(obtainParcel, sessionRequest);
        // A fixed constant is written after both arguments; it is the third value the receiver
        // reads.
        obtainParcel.writeInt(234310000);
        // zzbh is used here, not zzbi, because this call needs a reply to read the returned binder
        // from.
        Parcel transactForResult = zzbh(1, obtainParcel);
        IBinder readStrongBinder = transactForResult.readStrongBinder();
        // A null binder in the reply gives a null result instead of a proxy.
        if (readStrongBinder == null) {
            sessionCallback = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{42682, 217, 213, 215, 148, 221, 213, 213, 221, 214, 223, 148, 219, 212, 222, 200, 213, 211, 222, 148, 221, 215, 201, 148, 219, 138, 138, 222, 201, 148, 211, 212, 206, 223, 200, 212, 219, 214, 148, 217, 214, 211, 223, 212, 206, 148, 243, 245, 207, 206, 245, 220, 249, 213, 212, 206, 223, 194, 206, 238, 223, 201, 206, 223, 200}));
            // A local interface is used directly only when it implements zzdj; otherwise the
            // binder is wrapped in zzdh.
            if (queryLocalInterface instanceof zzdj) {
                sessionCallback = (zzdj) queryLocalInterface;
            } else {
                sessionCallback = new zzdh(readStrongBinder);
            }
        }
        // Recycling comes after the binder has been read; reading from the parcel after this point
        // is not valid.
        transactForResult.recycle();
        return sessionCallback;
    }
}
