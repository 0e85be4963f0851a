/*
 * Sends zzbpx callbacks to a remote binder as numbered transactions. Each method takes a parcel
 * from zza(), writes its arguments in order and passes the parcel with a fixed code to zzbi. The
 * codes and the write order must therefore agree with how the receiving side decodes them. zzbpt
 * creates one of these whenever a callback binder is not a local zzbpx.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;

/**
 * Method names do not follow code order: zze sends 1, zzf 2, zzn 4, zzp 5, zzo 6 and zzm 8. Check
 * the code in the body before changing a method.
 */
public final class zzbpv extends zzavg implements zzbpx {
    /**
     * Package-private; zzbpt builds it from the callback binder it read.
     */
    zzbpv(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{26402, 65, 77, 79, 12, 69, 77, 77, 69, 78, 71, 12, 67, 76, 70, 80, 77, 75, 70, 12, 69, 79, 81, 12, 67, 18, 18, 70, 81, 12, 75, 76, 86, 71, 80, 76, 67, 78, 12, 79, 71, 70, 75, 67, 86, 75, 77, 76, 12, 65, 78, 75, 71, 76, 86, 12, 107, 111, 71, 70, 75, 67, 86, 75, 77, 76, 99, 70, 67, 82, 86, 71, 80, 110, 75, 81, 86, 71, 76, 71, 80}));
    }

    @Override
    public final void zze() throws RemoteException {
        // No-argument callbacks send the parcel from zza() with nothing appended.
        zzbi(1, zza());
    }

    @Override
    public final void zzf() throws RemoteException {
        zzbi(2, zza());
    }

    @Override
    public final void zzg(int i) throws RemoteException {
        Parcel parcel = zza();
        parcel.writeInt(i);
        zzbi(3, parcel);
    }

    @Override
    public final void zzh(com.google.android.gms.a00ds.internal.client.zze adConfigParcel) throws RemoteException {
        Parcel parcel = zza();
        // zzh and zzk write the same zze payload through zzavi.zzd but use codes 23 and 24, so the
        // code alone tells the receiver which callback ran.
        zzavi.zzd(parcel, adConfigParcel);
        zzbi(23, parcel);
    }

    @Override
    public final void zzi(int i, String str) throws RemoteException {
        Parcel parcel = zza();
        // The int is written before the string, and the receiver must read them in that order.
        parcel.writeInt(i);
        parcel.writeString(str);
        zzbi(22, parcel);
    }

    @Override
    public final void zzj(int i) throws RemoteException {
        throw null;
    }

    @Override
    public final void zzk(com.google.android.gms.a00ds.internal.client.zze adConfigParcel) throws RemoteException {
        Parcel parcel = zza();
        zzavi.zzd(parcel, adConfigParcel);
        zzbi(24, parcel);
    }

    @Override
    public final void zzl(String str) throws RemoteException {
        Parcel parcel = zza();
        parcel.writeString(str);
        zzbi(21, parcel);
    }

    @Override
    public final void zzm() throws RemoteException {
        zzbi(8, zza());
    }

    @Override
    public final void zzn() throws RemoteException {
        zzbi(4, zza());
    }

    @Override
    public final void zzo() throws RemoteException {
        zzbi(6, zza());
    }

    @Override
    public final void zzp() throws RemoteException {
        zzbi(5, zza());
    }

    @Override
    public final void zzq(String str, String str2) throws RemoteException {
        Parcel parcel = zza();
        parcel.writeString(str);
        parcel.writeString(str2);
        zzbi(9, parcel);
    }

    @Override
    public final void zzr(zzbhc nativeCustomAd, String str) throws RemoteException {
        Parcel parcel = zza();
        // The zzbhc object goes through zzavi.zzf, and the string follows it.
        zzavi.zzf(parcel, nativeCustomAd);
        parcel.writeString(str);
        zzbi(10, parcel);
    }

    @Override
    public final void zzs(zzbxc tokenInfo) throws RemoteException {
        throw null;
    }

    @Override
    public final void zzt(zzbxg valueService) throws RemoteException {
        Parcel parcel = zza();
        // Code 16 carries one zzbxg object written with zzavi.zzf.
        zzavi.zzf(parcel, valueService);
        zzbi(16, parcel);
    }

    @Override
    public final void zzu() throws RemoteException {
        zzbi(18, zza());
    }

    @Override
    public final void zzv() throws RemoteException {
        zzbi(11, zza());
    }

    @Override
    public final void zzw() throws RemoteException {
        zzbi(15, zza());
    }

    @Override
    public final void zzx() throws RemoteException {
        zzbi(20, zza());
    }

    @Override
    public final void zzy() throws RemoteException {
        zzbi(13, zza());
    }
}
