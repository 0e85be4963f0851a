/*
 * Implements zzco by sending each call across an IBinder. Every method takes a parcel from zza(),
 * writes its arguments in a fixed order and sends it under its own code. The getters zze, zzf, zzg
 * and zzv use zzbh, read one value from the returned parcel and recycle it. The other methods use
 * zzbi and read nothing back. Codes are 1 zzk, 2 zzq, 4 zzp, 5 zzn, 6 zzl, 7 zze, 8 zzv, 9 zzf, 10
 * zzh, 11 zzo, 12 zzs, 13 zzg, 14 zzu, 15 zzi, 16 zzm, 17 zzj and 18 zzt.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzavg;
import com.google.android.gms.internal.ads.zzavi;
import com.google.android.gms.internal.ads.zzbma;
import com.google.android.gms.internal.ads.zzbmh;
import com.google.android.gms.internal.ads.zzbpr;

import java.util.ArrayList;
import java.util.List;

public final class zzcm extends zzavg implements zzco {
    zzcm(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{35152, 51, 63, 61, 126, 55, 63, 63, 55, 60, 53, 126, 49, 62, 52, 34, 63, 57, 52, 126, 55, 61, 35, 126, 49, 96, 96, 52, 35, 126, 57, 62, 36, 53, 34, 62, 49, 60, 126, 51, 60, 57, 53, 62, 36, 126, 25, 29, 63, 50, 57, 60, 53, 17, 52, 35, 3, 53, 36, 36, 57, 62, 55, 29, 49, 62, 49, 55, 53, 34}));
    }

    @Override
    public final float zze() throws RemoteException {
        // Code 7 expects the reply to hold a single float, read before the parcel is recycled.
        Parcel transactForResult = zzbh(7, zza());
        float readFloat = transactForResult.readFloat();
        transactForResult.recycle();
        return readFloat;
    }

    @Override
    public final String zzf() throws RemoteException {
        Parcel transactForResult = zzbh(9, zza());
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override
    public final List zzg() throws RemoteException {
        Parcel transactForResult = zzbh(13, zza());
        // Builds an ArrayList of zzbma through its CREATOR; Parcel.createTypedArrayList returns
        // null when the sender wrote a null list, so callers may get null.
        ArrayList createTypedArrayList = transactForResult.createTypedArrayList(zzbma.CREATOR);
        transactForResult.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void zzh(String str) throws RemoteException {
        Parcel obtainParcel = zza();
        obtainParcel.writeString(str);
        zzbi(10, obtainParcel);
    }

    @Override
    public final void zzi() throws RemoteException {
        zzbi(15, zza());
    }

    @Override
    public final void zzj(boolean z) throws RemoteException {
        Parcel obtainParcel = zza();
        int i = zzavi.zza;
        // The boolean travels as an int, 1 for true and 0 for false, so the receiver must read an
        // int; zzp under code 4 uses the same encoding.
        obtainParcel.writeInt(z ? 1 : 0);
        zzbi(17, obtainParcel);
    }

    @Override
    public final void zzk() throws RemoteException {
        zzbi(1, zza());
    }

    @Override
    public final void zzl(String str, IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel obtainParcel = zza();
        obtainParcel.writeString(null);
        zzavi.zzf(obtainParcel, iObjectWrapper);
        zzbi(6, obtainParcel);
    }

    @Override
    public final void zzm(zzda muteThisAdCallback) throws RemoteException {
        Parcel obtainParcel = zza();
        // Interface arguments such as this callback, the listener in zzs and the adapter creator
        // in zzo go through zzavi.zzf, while the parcelable in zzu goes through zzavi.zzd.
        zzavi.zzf(obtainParcel, muteThisAdCallback);
        zzbi(16, obtainParcel);
    }

    @Override
    public final void zzn(IObjectWrapper iObjectWrapper, String str) throws RemoteException {
        Parcel obtainParcel = zza();
        // The wrapper is written before the string, and the receiving side must read them in that
        // order.
        zzavi.zzf(obtainParcel, iObjectWrapper);
        obtainParcel.writeString(str);
        zzbi(5, obtainParcel);
    }

    @Override
    public final void zzo(zzbpr adapterCreator) throws RemoteException {
        Parcel obtainParcel = zza();
        zzavi.zzf(obtainParcel, adapterCreator);
        zzbi(11, obtainParcel);
    }

    @Override
    public final void zzp(boolean z) throws RemoteException {
        Parcel obtainParcel = zza();
        int i = zzavi.zza;
        obtainParcel.writeInt(z ? 1 : 0);
        zzbi(4, obtainParcel);
    }

    @Override
    public final void zzq(float f) throws RemoteException {
        Parcel obtainParcel = zza();
        // The float is written raw, so the receiver must read it with readFloat.
        obtainParcel.writeFloat(f);
        zzbi(2, obtainParcel);
    }

    @Override
    public final void zzr(String str) throws RemoteException {
        throw null;
    }

    @Override
    public final void zzs(zzbmh listener) throws RemoteException {
        Parcel obtainParcel = zza();
        zzavi.zzf(obtainParcel, listener);
        zzbi(12, obtainParcel);
    }

    @Override
    public final void zzt(String str) throws RemoteException {
        Parcel obtainParcel = zza();
        obtainParcel.writeString(str);
        zzbi(18, obtainParcel);
    }

    @Override
    public final void zzu(zzff requestConfigurationParcel) throws RemoteException {
        Parcel obtainParcel = zza();
        // The request configuration is written as a parcelable with zzavi.zzd and sent under code
        // 14.
        zzavi.zzd(obtainParcel, requestConfigurationParcel);
        zzbi(14, obtainParcel);
    }

    @Override
    public final boolean zzv() throws RemoteException {
        Parcel transactForResult = zzbh(8, zza());
        // Code 8's reply boolean is decoded by zzavi.zzg before the parcel is recycled.
        boolean zzg = zzavi.zzg(transactForResult);
        transactForResult.recycle();
        return zzg;
    }
}
