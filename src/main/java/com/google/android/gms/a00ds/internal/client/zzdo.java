/*
 * Caller-side proxy for zzdq that turns each method into a Binder transaction on the remote
 * object. Calls with no result, such as zzl 1, zzk 2, zzj 3, zzm 8 and zzn 13, go through zzbi.
 * Calls that read a reply, such as zzq 4, zzh 5, zzp 10, zzi 11 and zzo 12, go through zzbh and
 * recycle the reply after reading. The codes must match the dispatch in zzdp.zzbK. Code 8 sends a
 * zzdt callback binder, and code 11 returns one, wrapped in zzdr when it is not local.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzavg;
import com.google.android.gms.internal.ads.zzavi;

public final class zzdo extends zzavg implements zzdq {
    zzdo(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{14197, 22, 26, 24, 91, 18, 26, 26, 18, 25, 16, 91, 20, 27, 17, 7, 26, 28, 17, 91, 18, 24, 6, 91, 20, 69, 69, 17, 6, 91, 28, 27, 1, 16, 7, 27, 20, 25, 91, 22, 25, 28, 16, 27, 1, 91, 60, 35, 28, 17, 16, 26, 54, 26, 27, 1, 7, 26, 25, 25, 16, 7}));
    }

    @Override
    public final float zze() throws RemoteException {
        throw null;
    }

    @Override
    public final float zzf() throws RemoteException {
        throw null;
    }

    @Override
    public final float zzg() throws RemoteException {
        throw null;
    }

    @Override
    public final int zzh() throws RemoteException {
        // Code 5 returns one int, read straight from the reply.
        Parcel transactForResult = zzbh(5, zza());
        int readInt = transactForResult.readInt();
        transactForResult.recycle();
        return readInt;
    }

    @Override
    public final zzdt zzi() throws RemoteException {
        Parcel transactForResult = zzbh(11, zza());
        IBinder readStrongBinder = transactForResult.readStrongBinder();
        // The result stays null when the reply holds a null binder.
        zzdt playerCallback = null;
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{13196, 239, 227, 225, 162, 235, 227, 227, 235, 224, 233, 162, 237, 226, 232, 254, 227, 229, 232, 162, 235, 225, 255, 162, 237, 188, 188, 232, 255, 162, 229, 226, 248, 233, 254, 226, 237, 224, 162, 239, 224, 229, 233, 226, 248, 162, 197, 218, 229, 232, 233, 227, 192, 229, 234, 233, 239, 245, 239, 224, 233, 207, 237, 224, 224, 238, 237, 239, 231, 255}));
            // A local interface is used directly only if it implements zzdt; otherwise the binder
            // is wrapped in the zzdr proxy.
            if (queryLocalInterface instanceof zzdt) {
                playerCallback = (zzdt) queryLocalInterface;
            } else {
                playerCallback = new zzdr(readStrongBinder);
            }
        }
        transactForResult.recycle();
        return playerCallback;
    }

    @Override
    public final void zzj(boolean value) throws RemoteException {
        Parcel obtainParcel = zza();
        int ignored = zzavi.zza;
        // The boolean is sent as an int, 1 for true and 0 for false, which zzdp reads back for
        // code 3.
        obtainParcel.writeInt(value ? 1 : 0);
        zzbi(3, obtainParcel);
    }

    @Override
    public final void zzk() throws RemoteException {
        // Codes 2 and 1 carry no arguments, so the empty parcel from zza is sent as is.
        zzbi(2, zza());
    }

    @Override
    public final void zzl() throws RemoteException {
        zzbi(1, zza());
    }

    @Override
    public final void zzm(zzdt playerCallback) throws RemoteException {
        Parcel obtainParcel = zza();
        // The callback is written so the remote side can read it as a strong binder in zzdp's code
        // 8 branch.
        zzavi.zzf(obtainParcel, playerCallback);
        zzbi(8, obtainParcel);
    }

    @Override
    public final void zzn() throws RemoteException {
        zzbi(13, zza());
    }

    @Override
    public final boolean zzo() throws RemoteException {
        Parcel transactForResult = zzbh(12, zza());
        // Codes 12, 10 and 4 each return one boolean, read through zzavi.zzg, which pairs with the
        // 1 or 0 int that zzdp writes.
        boolean readBoolean = zzavi.zzg(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final boolean zzp() throws RemoteException {
        Parcel transactForResult = zzbh(10, zza());
        boolean readBoolean = zzavi.zzg(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final boolean zzq() throws RemoteException {
        Parcel transactForResult = zzbh(4, zza());
        boolean readBoolean = zzavi.zzg(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }
}
