/*
 * Client-side proxy for zzbgf over an IBinder. Each getter sends a fixed transaction code with the
 * parcel from zza, reads one value from the reply and then recycles it. The codes pair with
 * zzbge.zzbK: 2, 5 and 6 return floats, 4 returns a wrapper, 7 returns a zzdq, 8 and 10 return
 * booleans, and 3 carries a wrapper argument.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zzdp;
import com.google.android.gms.a00ds.internal.client.zzdq;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class zzbgd extends zzavg implements zzbgf {
    zzbgd(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{56825, 154, 150, 148, 215, 158, 150, 150, 158, 149, 156, 215, 152, 151, 157, 139, 150, 144, 157, 215, 158, 148, 138, 215, 152, 201, 201, 157, 138, 215, 144, 151, 141, 156, 139, 151, 152, 149, 215, 159, 150, 139, 148, 152, 141, 138, 215, 154, 149, 144, 156, 151, 141, 215, 176, 180, 156, 157, 144, 152, 186, 150, 151, 141, 156, 151, 141}));
    }

    @Override
    public final void zzm(zzbhq callback) throws RemoteException {
        throw null;
    }

    @Override
    public final float zze() throws RemoteException {
        Parcel reply = zzbh(2, zza());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final void zzj(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel obtainParcel = zza();
        zzavi.zzf(obtainParcel, iObjectWrapper);
        // Unlike the getters, zzj writes an argument and goes through zzbi, which takes no reply,
        // so no parcel is read or recycled here.
        zzbi(3, obtainParcel);
    }

    @Override
    public final IObjectWrapper zzi() throws RemoteException {
        Parcel reply = zzbh(4, zza());
        // The reply carries a strong binder, which IObjectWrapper.Stub.asInterface turns back into
        // an IObjectWrapper.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final float zzg() throws RemoteException {
        Parcel reply = zzbh(5, zza());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final float zzf() throws RemoteException {
        Parcel reply = zzbh(6, zza());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final zzdq zzh() throws RemoteException {
        Parcel reply = zzbh(7, zza());
        zzdq asInterface = zzdp.zzb(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final boolean zzl() throws RemoteException {
        Parcel reply = zzbh(8, zza());
        // Booleans arrive as an int in the reply, where the dispatcher writes 1 or 0, and are read
        // back through zzavi.zzg.
        boolean result = zzavi.zzg(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean zzk() throws RemoteException {
        // Code 10, not 9, backs zzk; the number must match case 10 in zzbge.zzbK.
        Parcel reply = zzbh(10, zza());
        boolean result = zzavi.zzg(reply);
        reply.recycle();
        return result;
    }
}
