/*
 * Forwards each zzbhc call across a binder: every method takes a fresh data Parcel from zza(),
 * writes any argument and sends it with a fixed transaction code. Calls that return a value go
 * through zzbh, then read the result from the returned reply Parcel and recycle it; calls without
 * a result go through zzbi. Each code must stay equal to the one zzbhb.zzbK switches on, so every
 * call reaches the same method on the receiving side. zzbhb.zzb builds instances for binders that
 * are not local.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public final class zzbha extends zzavg implements zzbhc {
    zzbha(IBinder iBinder) {
        // Package-private; zzbhb.zzb creates it when queryLocalInterface finds no local zzbhc.
        super(iBinder, decrypt_string.decrypt(new int[]{62353, 242, 254, 252, 191, 246, 254, 254, 246, 253, 244, 191, 240, 255, 245, 227, 254, 248, 245, 191, 246, 252, 226, 191, 240, 161, 161, 245, 226, 191, 248, 255, 229, 244, 227, 255, 240, 253, 191, 247, 254, 227, 252, 240, 229, 226, 191, 242, 253, 248, 244, 255, 229, 191, 216, 223, 240, 229, 248, 231, 244, 210, 228, 226, 229, 254, 252, 197, 244, 252, 225, 253, 240, 229, 244, 208, 245}));
    }

    @Override
    public final com.google.android.gms.a00ds.internal.client.zzdq zze() throws RemoteException {
        // Code 7; the reply holds a strong binder that zzdp.zzb turns into a zzdq.
        Parcel reply = zzbh(7, zza());
        com.google.android.gms.a00ds.internal.client.zzdq result = com.google.android.gms.a00ds.internal.client.zzdp.zzb(reply.readStrongBinder());
        // Recycling returns the Parcel to the pool, so the reply must be fully read before this
        // line.
        reply.recycle();
        return result;
    }

    @Override
    public final zzbgf zzf() throws RemoteException {
        zzbgf result;
        Parcel reply = zzbh(16, zza());
        IBinder readStrongBinder = reply.readStrongBinder();
        // A null binder in the reply yields a null result rather than a wrapper.
        if (readStrongBinder == null) {
            result = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{5174, 85, 89, 91, 24, 81, 89, 89, 81, 90, 83, 24, 87, 88, 82, 68, 89, 95, 82, 24, 81, 91, 69, 24, 87, 6, 6, 82, 69, 24, 95, 88, 66, 83, 68, 88, 87, 90, 24, 80, 89, 68, 91, 87, 66, 69, 24, 85, 90, 95, 83, 88, 66, 24, 127, 123, 83, 82, 95, 87, 117, 89, 88, 66, 83, 88, 66}));
            // If the binder lives in this process, queryLocalInterface returns the real zzbgf and
            // it is used directly; otherwise the binder is wrapped in a new zzbgd proxy.
            result = queryLocalInterface instanceof zzbgf ? (zzbgf) queryLocalInterface : new zzbgd(readStrongBinder);
        }
        reply.recycle();
        return result;
    }

    @Override
    public final zzbgi zzg(String str) throws RemoteException {
        zzbgi result;
        Parcel data = zza();
        // The string is the only argument written; zzbhb.zzbK reads it back with readString for
        // code 2.
        data.writeString(str);
        Parcel reply = zzbh(2, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            result = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{12391, 4, 8, 10, 73, 0, 8, 8, 0, 11, 2, 73, 6, 9, 3, 21, 8, 14, 3, 73, 0, 10, 20, 73, 6, 87, 87, 3, 20, 73, 14, 9, 19, 2, 21, 9, 6, 11, 73, 1, 8, 21, 10, 6, 19, 20, 73, 4, 11, 14, 2, 9, 19, 73, 46, 41, 6, 19, 14, 17, 2, 38, 3, 46, 10, 6, 0, 2}));
            // Same local-or-proxy choice as zzf, with zzbgg as the proxy type.
            result = queryLocalInterface instanceof zzbgi ? (zzbgi) queryLocalInterface : new zzbgg(readStrongBinder);
        }
        reply.recycle();
        return result;
    }

    @Override
    public final IObjectWrapper zzh() throws RemoteException {
        Parcel reply = zzbh(9, zza());
        // Code 9; IObjectWrapper.Stub.asInterface wraps the returned binder.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final String zzi() throws RemoteException {
        Parcel reply = zzbh(4, zza());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final String zzj(String str) throws RemoteException {
        Parcel data = zza();
        data.writeString(str);
        Parcel reply = zzbh(1, data);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final List zzk() throws RemoteException {
        Parcel reply = zzbh(3, zza());
        // The list is rebuilt as a new ArrayList of Strings, matching writeStringList on the
        // receiving side for code 3.
        ArrayList<String> createStringArrayList = reply.createStringArrayList();
        reply.recycle();
        return createStringArrayList;
    }

    @Override
    public final void zzl() throws RemoteException {
        // Methods with no result use zzbi and read no reply.
        zzbi(8, zza());
    }

    @Override
    public final void zzm() throws RemoteException {
        zzbi(15, zza());
    }

    @Override
    public final void zzn(String str) throws RemoteException {
        Parcel data = zza();
        data.writeString(str);
        zzbi(5, data);
    }

    @Override
    public final void zzo() throws RemoteException {
        zzbi(6, zza());
    }

    @Override
    public final void zzp(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel data = zza();
        // The wrapper goes into the data Parcel through zzavi.zzf; the receiver reads it back with
        // readStrongBinder.
        zzavi.zzf(data, iObjectWrapper);
        zzbi(14, data);
    }

    @Override
    public final boolean zzq() throws RemoteException {
        Parcel reply = zzbh(12, zza());
        // Reads the result that zzbhb writes as int 1 for true and 0 for false.
        boolean result = zzavi.zzg(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean zzr(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel data = zza();
        zzavi.zzf(data, iObjectWrapper);
        Parcel reply = zzbh(17, data);
        boolean result = zzavi.zzg(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean zzs(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel data = zza();
        zzavi.zzf(data, iObjectWrapper);
        Parcel reply = zzbh(10, data);
        boolean result = zzavi.zzg(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean zzt() throws RemoteException {
        Parcel reply = zzbh(13, zza());
        boolean result = zzavi.zzg(reply);
        reply.recycle();
        return result;
    }
}
