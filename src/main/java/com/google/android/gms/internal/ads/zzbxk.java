/*
 * Client-side proxy that sends zzbxm callback calls across a binder. Each method packs its
 * arguments into a parcel obtained from zza and hands it to zzbi with a fixed code. These codes
 * match the switch in zzbxl, which unpacks them on the other side, so a code here and its case
 * there must change together.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zze;

public final class zzbxk extends zzavg implements zzbxm {

    /**
     * Package-private. zzbxi creates it when the callback binder received in code 2 is not in this
     * process.
     */
    zzbxk(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{12001, 130, 142, 140, 207, 134, 142, 142, 134, 141, 132, 207, 128, 143, 133, 147, 142, 136, 133, 207, 134, 140, 146, 207, 128, 209, 209, 133, 146, 207, 136, 143, 149, 132, 147, 143, 128, 141, 207, 147, 132, 150, 128, 147, 133, 132, 133, 207, 130, 141, 136, 132, 143, 149, 207, 168, 179, 132, 150, 128, 147, 133, 132, 133, 160, 133, 162, 128, 141, 141, 131, 128, 130, 138}));
    }

    @Override
    public final void zze() throws RemoteException {
        zzbi(7, zza());
    }

    @Override
    public final void zzf() throws RemoteException {
        zzbi(6, zza());
    }

    @Override
    public final void zzg() throws RemoteException {
        zzbi(2, zza());
    }

    /**
     * The int is the only payload, and zzbxl case 4 reads it back with readInt.
     */
    @Override
    public final void zzh(int i) throws RemoteException {
        Parcel data = zza();
        data.writeInt(i);
        zzbi(4, data);
    }

    /**
     * Sent as code 5; zzbxl rebuilds the error through zze.CREATOR.
     */
    @Override
    public final void zzi(zze error) throws RemoteException {
        Parcel data = zza();
        zzavi.zzd(data, error);
        zzbi(5, data);
    }

    @Override
    public final void zzj() throws RemoteException {
        zzbi(1, zza());
    }

    /**
     * The zzbxg is written with zzavi.zzf, and zzbxl case 3 reads it back with readStrongBinder.
     */
    @Override
    public final void zzk(zzbxg valueService) throws RemoteException {
        Parcel data = zza();
        zzavi.zzf(data, valueService);
        zzbi(3, data);
    }
}
