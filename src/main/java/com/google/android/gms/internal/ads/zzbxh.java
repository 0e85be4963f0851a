/*
 * Binder proxy for zzbxj. Each method packs its arguments into a Parcel from zza() and sends a
 * fixed transaction code: through zzbh when a reply is read, through zzbi otherwise. Replies carry
 * a Bundle (code 9), a zzdn binder (code 12) or a zzbxg binder (code 11), and each reply Parcel is
 * recycled once its value has been taken. Calls without a reply send zzl or zzbxx parcelables,
 * zzbxq or zzbxm callbacks, listeners, an IObjectWrapper or a boolean.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zzdd;
import com.google.android.gms.a00ds.internal.client.zzdg;
import com.google.android.gms.a00ds.internal.client.zzdm;
import com.google.android.gms.a00ds.internal.client.zzdn;
import com.google.android.gms.a00ds.internal.client.zzl;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class zzbxh extends zzavg implements zzbxj {
    zzbxh(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{34013, 190, 178, 176, 243, 186, 178, 178, 186, 177, 184, 243, 188, 179, 185, 175, 178, 180, 185, 243, 186, 176, 174, 243, 188, 237, 237, 185, 174, 243, 180, 179, 169, 184, 175, 179, 188, 177, 243, 175, 184, 170, 188, 175, 185, 184, 185, 243, 190, 177, 180, 184, 179, 169, 243, 148, 143, 184, 170, 188, 175, 185, 184, 185, 156, 185}));
    }

    @Override
    public final Bundle zzb() throws RemoteException {
        // Code 9 sends no arguments, and the Bundle is rebuilt from the reply through
        // Bundle.CREATOR.
        Parcel reply = zzbh(9, zza());
        Bundle bundle = (Bundle) zzavi.zza(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override
    public final zzdn zzc() throws RemoteException {
        Parcel reply = zzbh(12, zza());
        zzdn result = zzdm.zzb(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final zzbxg zzd() throws RemoteException {
        zzbxg binderInterface;
        Parcel reply = zzbh(11, zza());
        IBinder readStrongBinder = reply.readStrongBinder();
        // A null binder in the reply yields null. Otherwise this repeats the logic of zzbxf.zzb: a
        // local zzbxg from the same process is used directly, and any other binder is wrapped in a
        // zzbxe proxy.
        if (readStrongBinder == null) {
            binderInterface = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{36392, 75, 71, 69, 6, 79, 71, 71, 79, 68, 77, 6, 73, 70, 76, 90, 71, 65, 76, 6, 79, 69, 91, 6, 73, 24, 24, 76, 91, 6, 65, 70, 92, 77, 90, 70, 73, 68, 6, 90, 77, 95, 73, 90, 76, 77, 76, 6, 75, 68, 65, 77, 70, 92, 6, 97, 122, 77, 95, 73, 90, 76, 97, 92, 77, 69}));
            binderInterface = queryLocalInterface instanceof zzbxg ? (zzbxg) queryLocalInterface : new zzbxe(readStrongBinder);
        }
        reply.recycle();
        return binderInterface;
    }

    @Override
    public final String zze() throws RemoteException {
        throw null;
    }

    /**
     * zzf and zzg send the same zzl and callback pair, in that order, and differ only in
     * transaction code: 1 here and 14 in zzg.
     */
    @Override
    public final void zzf(zzl parcelable, zzbxq callback) throws RemoteException {
        Parcel obtainParcel = zza();
        zzavi.zzd(obtainParcel, parcelable);
        zzavi.zzf(obtainParcel, callback);
        zzbi(1, obtainParcel);
    }

    @Override
    public final void zzg(zzl parcelable, zzbxq callback) throws RemoteException {
        Parcel obtainParcel = zza();
        zzavi.zzd(obtainParcel, parcelable);
        zzavi.zzf(obtainParcel, callback);
        zzbi(14, obtainParcel);
    }

    @Override
    public final void zzh(boolean z) throws RemoteException {
        Parcel obtainParcel = zza();
        int i = zzavi.zza;
        // The receiving side must read this value as an int, 1 for true and 0 for false.
        obtainParcel.writeInt(z ? 1 : 0);
        zzbi(15, obtainParcel);
    }

    @Override
    public final void zzi(zzdd listener) throws RemoteException {
        Parcel obtainParcel = zza();
        zzavi.zzf(obtainParcel, listener);
        // zzi and zzj each send a single listener, of type zzdd with code 8 and of type zzdg with
        // code 13.
        zzbi(8, obtainParcel);
    }

    @Override
    public final void zzj(zzdg listener) throws RemoteException {
        Parcel obtainParcel = zza();
        zzavi.zzf(obtainParcel, listener);
        zzbi(13, obtainParcel);
    }

    @Override
    public final void zzk(zzbxm callback) throws RemoteException {
        Parcel obtainParcel = zza();
        zzavi.zzf(obtainParcel, callback);
        zzbi(2, obtainParcel);
    }

    @Override
    public final void zzl(zzbxx parcelable) throws RemoteException {
        Parcel obtainParcel = zza();
        // zzbxx is written through zzavi.zzd, the same helper used for zzl, and sent with code 7.
        zzavi.zzd(obtainParcel, parcelable);
        zzbi(7, obtainParcel);
    }

    @Override
    public final void zzm(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel obtainParcel = zza();
        zzavi.zzf(obtainParcel, iObjectWrapper);
        zzbi(5, obtainParcel);
    }

    @Override
    public final void zzn(IObjectWrapper iObjectWrapper, boolean z) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean zzo() throws RemoteException {
        throw null;
    }

    @Override
    public final void zzp(zzbxr listener) throws RemoteException {
        throw null;
    }
}
