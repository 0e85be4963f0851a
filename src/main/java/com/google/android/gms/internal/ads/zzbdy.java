/*
 * Client-side proxy for zzbea, built around a remote IBinder and a descriptor string. zzbdz.zzb
 * returns it when the binder has no local zzbea implementation. zze becomes transaction 1: the
 * zzbdx argument is written by zzavi.zzf into a parcel obtained from zza(), and the parcel is sent
 * with zzbi.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;

public final class zzbdy extends zzavg implements zzbea {
    zzbdy(IBinder binder) {
        super(binder,
                decrypt_string.decrypt(new int[]{28127, 188, 176, 178, 241, 184, 176, 176, 184, 179, 186, 241, 190, 177,
                187, 173, 176, 182, 187, 241, 184, 178, 172, 241, 190, 239, 239, 187, 172, 241, 182, 177, 171, 186, 173,
                177, 190, 179, 241, 188, 170, 172, 171, 176, 178, 173, 186, 177, 187, 186, 173, 186, 187, 190, 187, 241,
                188, 179, 182, 186, 177, 171, 241, 150, 144, 177, 156, 170, 172, 171, 176, 178, 141, 186, 177, 187, 186,
                173, 186, 187, 158, 187, 147, 176, 190, 187, 186, 187, 147, 182, 172, 171, 186, 177, 186, 173}));
    }

    @Override
    public final void zze(zzbdx overlay) throws RemoteException {
        Parcel parcel = zza();
        zzavi.zzf(parcel, overlay);
        zzbi(1, parcel);
    }
}
