/*
 * Client-side binder proxy for the zzcae interface. Each method gets a parcel from zza(), writes
 * its arguments in a fixed order, and sends it through zzbi with a method-specific transaction
 * code that the remote stub must match. Parcelable arguments go through zzavi.zzd, wrappers and
 * callbacks through zzavi.zzf, and request lists through writeTypedList.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public final class zzcac extends zzavg implements zzcae {
    zzcac(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{51173, 134, 138, 136, 203, 130, 138, 138, 130, 137, 128, 203, 132, 139, 129, 151, 138, 140, 129, 203, 130, 136, 150, 203, 132, 213, 213, 129, 150, 203, 140, 139, 145, 128, 151, 139, 132, 137, 203, 150, 140, 130, 139, 132, 137, 150, 203, 172, 182, 140, 130, 139, 132, 137, 162, 128, 139, 128, 151, 132, 145, 138, 151}));
    }

    @Override
    public final void zze(IObjectWrapper appContext, zzcai adConfig, zzcab callback) throws RemoteException {
        Parcel obtainParcel = zza();
        zzavi.zzf(obtainParcel, appContext);
        zzavi.zzd(obtainParcel, adConfig);
        zzavi.zzf(obtainParcel, callback);
        // Code 1 expects the fields in the order context, config, callback.
        zzbi(1, obtainParcel);
    }

    @Override
    public final void zzf(zzbun adRequest) throws RemoteException {
        Parcel obtainParcel = zza();
        zzavi.zzd(obtainParcel, adRequest);
        zzbi(7, obtainParcel);
    }

    @Override
    public final void zzg(List requests, IObjectWrapper appContext, zzbue callback) throws RemoteException {
        Parcel obtainParcel = zza();
        // writeTypedList writes the list size and then each element, and a null list is written as
        // -1.
        obtainParcel.writeTypedList(requests);
        zzavi.zzf(obtainParcel, appContext);
        zzavi.zzf(obtainParcel, callback);
        // zzg uses code 10 and zzh uses code 9 with the same argument layout, so only the code
        // tells the remote side which call it is.
        zzbi(10, obtainParcel);
    }

    @Override
    public final void zzh(List collection, IObjectWrapper remoteContext, zzbue callback) throws RemoteException {
        Parcel obtainParcel = zza();
        obtainParcel.writeTypedList(collection);
        zzavi.zzf(obtainParcel, remoteContext);
        zzavi.zzf(obtainParcel, callback);
        zzbi(9, obtainParcel);
    }

    @Override
    public final void zzi(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel obtainParcel = zza();
        zzavi.zzf(obtainParcel, iObjectWrapper);
        // zzi and zzj both send a single wrapper, under codes 8 and 2.
        zzbi(8, obtainParcel);
    }

    @Override
    public final void zzj(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel obtainParcel = zza();
        zzavi.zzf(obtainParcel, iObjectWrapper);
        zzbi(2, obtainParcel);
    }

    @Override
    public final void zzk(List clients, IObjectWrapper remoteContext, zzbue callback) throws RemoteException {
        Parcel obtainParcel = zza();
        obtainParcel.writeTypedList(clients);
        zzavi.zzf(obtainParcel, remoteContext);
        zzavi.zzf(obtainParcel, callback);
        // zzk and zzl share one layout and differ only in their codes, 6 and 5.
        zzbi(6, obtainParcel);
    }

    @Override
    public final void zzl(List clients, IObjectWrapper iObjectWrapper, zzbue callback) throws RemoteException {
        Parcel obtainParcel = zza();
        obtainParcel.writeTypedList(clients);
        zzavi.zzf(obtainParcel, iObjectWrapper);
        zzavi.zzf(obtainParcel, callback);
        zzbi(5, obtainParcel);
    }
}
