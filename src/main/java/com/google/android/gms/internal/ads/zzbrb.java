/*
 * Sending side of zzbrd. Each method fills a Parcel from zza() and hands it to zzbi under a fixed
 * code: zzg 1, zze 2, zzf 3 and zzh 4. These match the branches of zzbrc's zzbK, and the arguments
 * are written in the order that stub reads them. Changing a code on one side alone would send the
 * call to the wrong method or make the stub return false.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class zzbrb extends zzavg implements zzbrd {
    zzbrb(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{56322, 97, 109, 111, 44, 101, 109, 109, 101, 110, 103, 44, 99, 108, 102, 112, 109, 107, 102, 44, 101, 111, 113, 44, 99, 50, 50, 102, 113, 44, 107, 108, 118, 103, 112, 108, 99, 110, 44, 111, 103, 102, 107, 99, 118, 107, 109, 108, 44, 97, 110, 107, 103, 108, 118, 44, 112, 118, 96, 44, 75, 64, 99, 108, 108, 103, 112, 65, 99, 110, 110, 96, 99, 97, 105}));
    }

    @Override
    public final void zze(String str) throws RemoteException {
        Parcel parcel = zza();
        // The argument is not forwarded; a fixed message is sent instead.
        parcel.writeString(decrypt_string.decrypt(new int[]{14608, 81, 116, 113, 96, 100, 117, 98, 48, 98, 117, 100, 101, 98, 126, 117, 116, 48, 126, 101, 124, 124, 62}));
        zzbi(2, parcel);
    }

    @Override
    public final void zzf(com.google.android.gms.a00ds.internal.client.zze adConfigParcel) throws RemoteException {
        Parcel parcel = zza();
        zzavi.zzd(parcel, adConfigParcel);
        zzbi(3, parcel);
    }

    @Override
    public final void zzg(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel parcel = zza();
        // zzavi.zzf writes the wrapper so the stub can rebuild it from readStrongBinder through
        // IObjectWrapper.Stub.asInterface.
        zzavi.zzf(parcel, iObjectWrapper);
        zzbi(1, parcel);
    }

    @Override
    public final void zzh(zzbqa listener) throws RemoteException {
        Parcel parcel = zza();
        // The listener is written the same way, and zzbrc turns it back into a zzbqa with
        // zzbpz.zzb.
        zzavi.zzf(parcel, listener);
        zzbi(4, parcel);
    }
}
