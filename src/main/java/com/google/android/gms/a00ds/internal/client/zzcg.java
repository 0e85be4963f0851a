/*
 * Sends the five zzci operations over an IBinder. Each method takes a parcel from zza(), writes
 * any argument and sends it with zzbi, without reading a reply. The codes match zzch's switch: 1
 * zzd, 2 zzf, 3 zzc, 4 zze and 5 zzb.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzavg;
import com.google.android.gms.internal.ads.zzavi;

public final class zzcg extends zzavg implements zzci {
    zzcg(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{50742, 85, 89, 91, 24, 81, 89, 89, 81, 90, 83, 24, 87, 88, 82, 68, 89, 95, 82, 24, 81, 91, 69, 24, 87, 6, 6, 82, 69, 24, 95, 88, 66, 83, 68, 88, 87, 90, 24, 85, 90, 95, 83, 88, 66, 24, 127, 112, 67, 90, 90, 101, 85, 68, 83, 83, 88, 117, 89, 88, 66, 83, 88, 66, 117, 87, 90, 90, 84, 87, 85, 93}));
    }

    @Override
    public final void zzb() throws RemoteException {
        zzbi(5, zza());
    }

    @Override
    public final void zzc() throws RemoteException {
        zzbi(3, zza());
    }

    @Override
    public final void zzd(zze adConfigParcel) throws RemoteException {
        Parcel obtainParcel = zza();
        // The zze parcelable is written with zzavi.zzd, and zzch reads it back through zzavi.zza
        // with zze.CREATOR.
        zzavi.zzd(obtainParcel, adConfigParcel);
        zzbi(1, obtainParcel);
    }

    @Override
    public final void zze() throws RemoteException {
        zzbi(4, zza());
    }

    @Override
    public final void zzf() throws RemoteException {
        zzbi(2, zza());
    }
}
