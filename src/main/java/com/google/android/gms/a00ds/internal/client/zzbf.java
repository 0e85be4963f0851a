/*
 * Client-side proxy for zzbh that sends each method as a fixed transaction code: zzd 1, zze 2, zzh
 * 3, zzi 4, zzj 5, zzc 6, zzg 7, zzf 8 and zzk 9. These codes must match the dispatch in zzbg,
 * which reads arguments in the order they are written here.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzavg;
import com.google.android.gms.internal.ads.zzavi;

/**
 * Binder proxy for {@link zzbh}.
 * 
 */
public final class zzbf extends zzavg implements zzbh {

    zzbf(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{5733, 6, 10, 8, 75, 2, 10, 10, 2, 9, 0, 75, 4, 11, 1, 23, 10, 12, 1, 75, 2, 8, 22, 75, 4, 85, 85, 1, 22, 75, 12, 11, 17, 0, 23, 11, 4, 9, 75, 6, 9, 12, 0, 11, 17, 75, 44, 36, 1, 41, 12, 22, 17, 0, 11, 0, 23}));
    }

    @Override
    public final void zzc() throws RemoteException {
        zzbi(6, zza());
    }

    @Override
    public final void zzd() throws RemoteException {
        zzbi(1, zza());
    }

    @Override
    public final void zze(int i) throws RemoteException {
        Parcel obtainParcel = zza();
        // The int is the only argument and is written after whatever zza() put in the Parcel; zzbg
        // reads it with readInt for code 2.
        obtainParcel.writeInt(i);
        zzbi(2, obtainParcel);
    }

    @Override
    public final void zzf(zze adConfigParcel) throws RemoteException {
        Parcel obtainParcel = zza();
        // zzavi.zzd writes the zze parcelable; zzbg reads it back with zzavi.zza and zze.CREATOR
        // for code 8.
        zzavi.zzd(obtainParcel, adConfigParcel);
        zzbi(8, obtainParcel);
    }

    @Override
    public final void zzg() throws RemoteException {
        zzbi(7, zza());
    }

    @Override
    public final void zzh() throws RemoteException {
        zzbi(3, zza());
    }

    @Override
    public final void zzi() throws RemoteException {
        zzbi(4, zza());
    }

    @Override
    public final void zzj() throws RemoteException {
        zzbi(5, zza());
    }

    @Override
    public final void zzk() throws RemoteException {
        zzbi(9, zza());
    }
}
