/*
 * Client-side Binder proxy for zzbtp that forwards calls, most of them without arguments, as
 * numbered transactions 1 to 15. It uses zzbi where no result is read and zzbh where a reply is
 * parsed. zzH reads a boolean from the reply, and zzs copies reply data back into the caller's
 * Bundle. Each code and the order each method writes its arguments must match what the other end
 * of the Binder expects.
 */
package com.google.android.gms.internal.ads;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class zzbtn extends zzavg implements zzbtp {
    zzbtn(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{46131, 80, 92, 94, 29, 84, 92, 92, 84, 95, 86, 29, 82, 93, 87, 65, 92, 90, 87, 29, 84, 94, 64, 29, 82, 3, 3, 87, 64, 29, 90, 93, 71, 86, 65, 93, 82, 95, 29, 92, 69, 86, 65, 95, 82, 74, 29, 80, 95, 90, 86, 93, 71, 29, 122, 114, 87, 124, 69, 86, 65, 95, 82, 74}));
    }

    @Override
    public final boolean zzH() throws RemoteException {
        // Transaction 11 sends no arguments. The boolean is read from the reply through zzavi.zzg,
        // and the reply is recycled only after that read.
        Parcel parcel = this.zzbh(11, this.zza());
        boolean result = zzavi.zzg(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final void zzh(int requestCode, int resultCode, Intent intent) throws RemoteException {
        // Code 12 carries requestCode, then resultCode, then the Intent, in that order.
        Parcel parcel = this.zza();
        parcel.writeInt(requestCode);
        parcel.writeInt(resultCode);
        zzavi.zzd(parcel, intent);
        this.zzbi(12, parcel);
    }

    @Override
    public final void zzi() throws RemoteException {
        this.zzbi(10, this.zza());
    }

    @Override
    public final void zzk(IObjectWrapper wrapper) throws RemoteException {
        Parcel obtainParcel = this.zza();
        zzavi.zzf(obtainParcel, wrapper);
        this.zzbi(13, obtainParcel);
    }

    @Override
    public final void zzl(Bundle bundle) throws RemoteException {
        Parcel obtainParcel = this.zza();
        zzavi.zzd(obtainParcel, bundle);
        this.zzbi(1, obtainParcel);
    }

    @Override
    public final void zzm() throws RemoteException {
        this.zzbi(8, this.zza());
    }

    @Override
    public final void zzo() throws RemoteException {
        this.zzbi(5, this.zza());
    }

    @Override
    public final void zzp(int requestCode, String[] strings, int[] ints) throws RemoteException {
        // Code 15 carries requestCode, then the string array, then the int array. Parcel's array
        // writers also accept null arrays.
        Parcel obtainParcel = this.zza();
        obtainParcel.writeInt(requestCode);
        obtainParcel.writeStringArray(strings);
        obtainParcel.writeIntArray(ints);
        this.zzbi(15, obtainParcel);
    }

    @Override
    public final void zzq() throws RemoteException {
        this.zzbi(2, this.zza());
    }

    @Override
    public final void zzr() throws RemoteException {
        this.zzbi(4, this.zza());
    }

    @Override
    public final void zzs(Bundle bundle) throws RemoteException {
        Parcel obtainParcel = this.zza();
        zzavi.zzd(obtainParcel, bundle);
        Parcel parcel = this.zzbh(6, obtainParcel);
        // A nonzero int in the reply means bundle contents follow; they are read into the same
        // Bundle that was sent, so the call updates its argument in place. A zero leaves the
        // Bundle as it was.
        if (parcel.readInt() != 0) {
            bundle.readFromParcel(parcel);
        }
        // The reply is recycled whether or not bundle data was read.
        parcel.recycle();
    }

    @Override
    public final void zzt() throws RemoteException {
        this.zzbi(3, this.zza());
    }

    @Override
    public final void zzu() throws RemoteException {
        this.zzbi(7, this.zza());
    }

    @Override
    public final void zzv() throws RemoteException {
        this.zzbi(14, this.zza());
    }

    @Override
    public final void zzx() throws RemoteException {
        this.zzbi(9, this.zza());
    }
}
