/*
 * Client-side Binder proxy for zzbti. Each method takes a Parcel from the inherited zza, writes
 * its arguments in a fixed order and sends it with zzbi under a numbered transaction code. The
 * codes and write orders must match the switch in zzbth.zzbK, which reads the same fields in the
 * same order, so changing one side alone breaks the call. The constructor hands the interface
 * descriptor to zzavg.
 */
package com.google.android.gms.internal.ads;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class zzbtg extends zzavg implements zzbti {
    zzbtg(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{50893, 174, 162, 160, 227, 170, 162, 162, 170, 161, 168, 227, 172, 163, 169, 191, 162, 164, 169, 227, 170, 160, 190, 227, 172, 253, 253, 169, 190, 227, 164, 163, 185, 168, 191, 163, 172, 161, 227, 162, 171, 171, 161, 164, 163, 168, 227, 132, 130, 171, 171, 161, 164, 163, 168, 152, 185, 164, 161, 190}));
    }

    @Override
    public final void zze(Intent intent) throws RemoteException {
        // Code 1 carries only the Intent, written through zzavi.zzd.
        Parcel obtainParcel = this.zza();
        zzavi.zzd(obtainParcel, intent);
        this.zzbi(1, obtainParcel);
    }

    @Override
    public final void zzf(String[] strings, int[] ints, IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel obtainParcel = this.zza();
        // Writes string array, then int array, then wrapper, the order case 5 in zzbth reads them.
        obtainParcel.writeStringArray(strings);
        obtainParcel.writeIntArray(ints);
        zzavi.zzf(obtainParcel, iObjectWrapper);
        this.zzbi(5,obtainParcel);
    }

    @Override
    public final void zzg(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel obtainParcel = this.zza();
        zzavi.zzf(obtainParcel, iObjectWrapper);
        this.zzbi(4,obtainParcel);
    }

    @Override
    public final void zzh() throws RemoteException {
        // Code 3 carries no arguments beyond what zza puts in the parcel.
        this.zzbi(3,this.zza());
    }

    @Override
    public final void zzi(IObjectWrapper iObjectWrapper, String firstString, String secondString) throws RemoteException {
        Parcel obtainParcel = this.zza();
        zzavi.zzf(obtainParcel, iObjectWrapper);
        obtainParcel.writeString(firstString);
        obtainParcel.writeString(secondString);
        this.zzbi(2,obtainParcel);
    }
}
