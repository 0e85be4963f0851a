/*
 * Sending side of zzbrj with three calls. Each builds a Parcel from zza() and sends it through
 * zzbi, with zzg under code 1, zze under 2 and zzf under 3. Unlike zzbqy and zzbre, code 1 here
 * carries an object argument.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;

public final class zzbrh extends zzavg implements zzbrj {
    zzbrh(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{9640, 203, 199, 197, 134, 207, 199, 199, 207, 196, 205, 134, 201, 198, 204, 218, 199, 193, 204, 134, 207, 197, 219, 134, 201, 152, 152, 204, 219, 134, 193, 198, 220, 205, 218, 198, 201, 196, 134, 197, 205, 204, 193, 201, 220, 193, 199, 198, 134, 203, 196, 193, 205, 198, 220, 134, 218, 220, 202, 134, 225, 230, 201, 220, 193, 222, 205, 235, 201, 196, 196, 202, 201, 203, 195}));
    }

    @Override
    public final void zze(String str) throws RemoteException {
        Parcel parcel = zza();
        // The argument is not forwarded; a fixed message is sent instead.
        parcel.writeString(decrypt_string.decrypt(new int[]{60173, 76, 105, 108, 125, 121, 104, 127, 45, 127, 104, 121, 120, 127, 99, 104, 105, 45, 99, 120, 97, 97, 35}));
        zzbi(2, parcel);
    }

    @Override
    public final void zzf(com.google.android.gms.a00ds.internal.client.zze adConfigParcel) throws RemoteException {
        Parcel parcel = zza();
        zzavi.zzd(parcel, adConfigParcel);
        // The zze parcelable is written by zzavi.zzd, as in the other proxies.
        zzbi(3, parcel);
    }

    @Override
    public final void zzg(zzbqg remoteObject) throws RemoteException {
        Parcel parcel = zza();
        // The zzbqg object is written with zzavi.zzf, the same call zzbrb uses for arguments its
        // stub reads back with readStrongBinder.
        zzavi.zzf(parcel, remoteObject);
        zzbi(1, parcel);
    }
}
