/*
 * Client-side proxy that sends a zzayb request across a Binder under the interface descriptor
 * given to the superclass. Each call writes the request into a data parcel and issues a
 * transaction by code. Codes 1 and 2 return a zzaxy and code 3 returns a long.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;

public final class zzayd extends zzavg implements IInterface {
    zzayd(IBinder binder) {
        super(binder, decrypt_string.decrypt(new int[]{27283, 240, 252, 254, 189, 244, 252, 252, 244, 255, 246, 189, 242, 253, 247, 225, 252, 250, 247, 189, 244, 254, 224, 189, 242, 163, 163, 247, 224, 189, 250, 253, 231, 246, 225, 253, 242, 255, 189, 240, 242, 240, 251, 246, 189, 218, 208, 242, 240, 251, 246, 192, 246, 225, 229, 250, 240, 246}));
    }

    public final zzaxy zzf(zzayb request) throws RemoteException {
        Parcel data = zza();
        zzavi.zzd(data, request);
        // Codes 1 and 2 share the same request and reply shape; zzayg picks code 2 when the
        // client's zzp flag is set and code 1 otherwise.
        Parcel reply = zzbh(1, data);
        zzaxy response = (zzaxy) zzavi.zza(reply, zzaxy.CREATOR);
        reply.recycle();
        return response;
    }

    public final zzaxy zzg(zzayb request) throws RemoteException {
        Parcel data = zza();
        zzavi.zzd(data, request);
        Parcel reply = zzbh(2, data);
        zzaxy response = (zzaxy) zzavi.zza(reply, zzaxy.CREATOR);
        reply.recycle();
        return response;
    }

    public final long zze(zzayb request) throws RemoteException {
        Parcel data = zza();
        zzavi.zzd(data, request);
        Parcel reply = zzbh(3, data);
        // The long is read before recycle, since a recycled parcel must not be touched again.
        long readLong = reply.readLong();
        reply.recycle();
        return readLong;
    }
}
