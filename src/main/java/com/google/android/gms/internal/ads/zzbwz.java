/*
 * Client-side Binder proxy for zzbxb. Each method takes a Parcel from zza(), writes the
 * IObjectWrapper and any extra argument, and sends a fixed transaction code through zzbi. The
 * codes must match the dispatch in zzbxa.zzbK: 1 runs zzl, 3 zzi, 4 zzj, 5 zzo, 6 zzf, 7 zzm, 8
 * zze, 9 zzg and 11 zzn. Changing a number on one side only would deliver the call to a different
 * method.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class zzbwz extends zzavg implements zzbxb {
    /**
     * Package-private, so callers get an instance through zzbxa.zzb, which builds one only when
     * the binder holds no local zzbxb.
     */
    zzbwz(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{57155, 32, 44, 46, 109, 36, 44, 44, 36, 47, 38, 109, 34, 45, 39, 49, 44, 42, 39, 109, 36, 46, 48, 109, 34, 115, 115, 39, 48, 109, 42, 45, 55, 38, 49, 45, 34, 47, 109, 49, 38, 52, 34, 49, 39, 109, 46, 38, 39, 42, 34, 55, 42, 44, 45, 109, 32, 47, 42, 38, 45, 55, 109, 10, 14, 38, 39, 42, 34, 55, 42, 44, 45, 17, 38, 52, 34, 49, 39, 38, 39, 21, 42, 39, 38, 44, 2, 39, 15, 42, 48, 55, 38, 45, 38, 49}));
    }

    @Override
    public final void zze(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel obtainParcel = zza();
        zzavi.zzf(obtainParcel, iObjectWrapper);
        zzbi(8, obtainParcel);
    }

    @Override
    public final void zzf(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel obtainParcel = zza();
        zzavi.zzf(obtainParcel, iObjectWrapper);
        zzbi(6, obtainParcel);
    }

    @Override
    public final void zzg(IObjectWrapper iObjectWrapper, int i) throws RemoteException {
        Parcel obtainParcel = zza();
        zzavi.zzf(obtainParcel, iObjectWrapper);
        // The int goes after the wrapper, which is the order in which zzbxa's case 9 reads them
        // back.
        obtainParcel.writeInt(i);
        zzbi(9, obtainParcel);
    }

    @Override
    public final void zzh(IObjectWrapper iObjectWrapper) throws RemoteException {
        throw null;
    }

    @Override
    public final void zzi(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel obtainParcel = zza();
        zzavi.zzf(obtainParcel, iObjectWrapper);
        zzbi(3, obtainParcel);
    }

    @Override
    public final void zzj(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel obtainParcel = zza();
        zzavi.zzf(obtainParcel, iObjectWrapper);
        zzbi(4, obtainParcel);
    }

    @Override
    public final void zzk(IObjectWrapper iObjectWrapper, int i) throws RemoteException {
        throw null;
    }

    @Override
    public final void zzl(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel obtainParcel = zza();
        zzavi.zzf(obtainParcel, iObjectWrapper);
        zzbi(1, obtainParcel);
    }

    @Override
    public final void zzm(IObjectWrapper iObjectWrapper, zzbxc data) throws RemoteException {
        Parcel obtainParcel = zza();
        zzavi.zzf(obtainParcel, iObjectWrapper);
        // The zzbxc is written after the wrapper. zzbxa's case 7 reads the binder first and then
        // rebuilds the zzbxc through zzbxc.CREATOR, so the two must stay in this order.
        zzavi.zzd(obtainParcel, data);
        zzbi(7, obtainParcel);
    }

    @Override
    public final void zzn(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel obtainParcel = zza();
        zzavi.zzf(obtainParcel, iObjectWrapper);
        zzbi(11, obtainParcel);
    }

    @Override
    public final void zzo(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel obtainParcel = zza();
        zzavi.zzf(obtainParcel, iObjectWrapper);
        zzbi(5, obtainParcel);
    }
}
