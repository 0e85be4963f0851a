/*
 * Sending side of zzbra. Each method takes a Parcel from zza(), writes its arguments and sends it
 * through zzbi under a transaction code. zzg uses code 2, zze 3 and zzf 4, the same codes that
 * zzbqz's zzbK dispatches on. A code changed on one side only would reach the wrong method or be
 * refused.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;

public final class zzbqy extends zzavg implements zzbra {
    zzbqy(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{60111, 172, 160, 162, 225, 168, 160, 160, 168, 163, 170, 225, 174, 161, 171, 189, 160, 166, 171, 225, 168, 162, 188, 225, 174, 255, 255, 171, 188, 225, 166, 161, 187, 170, 189, 161, 174, 163, 225, 162, 170, 171, 166, 174, 187, 166, 160, 161, 225, 172, 163, 166, 170, 161, 187, 225, 189, 187, 173, 225, 134, 142, 191, 191, 128, 191, 170, 161, 140, 174, 163, 163, 173, 174, 172, 164}));
    }

    @Override
    public final void zze(String str) throws RemoteException {
        Parcel parcel = zza();
        // The argument is not forwarded; a fixed message is sent instead.
        parcel.writeString(decrypt_string.decrypt(new int[]{21720, 153, 188, 185, 168, 172, 189, 170, 248, 170, 189, 172, 173, 170, 182, 189, 188, 248, 182, 173, 180, 180, 246}));
        zzbi(3, parcel);
    }

    @Override
    public final void zzf(com.google.android.gms.a00ds.internal.client.zze adConfigParcel) throws RemoteException {
        Parcel parcel = zza();
        // Written by zzavi.zzd; zzbqz reads it back with zzavi.zza and the zze CREATOR.
        zzavi.zzd(parcel, adConfigParcel);
        zzbi(4, parcel);
    }

    @Override
    public final void zzg() throws RemoteException {
        // Code 2 carries nothing beyond what zza() itself puts in the parcel.
        zzbi(2, zza());
    }
}
