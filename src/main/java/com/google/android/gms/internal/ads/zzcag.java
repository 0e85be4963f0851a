/*
 * Receives code 1 on the creator's binder, rebuilds its three arguments and returns the created
 * signal generator to the caller as a binder.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Receiving side of zzcah: code 1 is zze, read in the order zzcaf writes it.
 */
public abstract class zzcag extends zzavh implements zzcah {
    public zzcag() {
        super(zzcah.class.getName());
    }

    public static zzcah zzb(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // The descriptor is the zzcah class name, which is also what zzcaf registers. Renaming the
        // interface changes the descriptor on both sides together.
        IInterface local = binder.queryLocalInterface(zzcah.class.getName());
        return local instanceof zzcah ? (zzcah) local : new zzcaf(binder);
    }

    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 1 exists on this interface. Other codes return false with nothing written.
        if (code != 1) {
            return false;
        }
        IObjectWrapper context = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        zzbpr adapterCreator = zzbpq.zzf(data.readStrongBinder());
        int version = data.readInt();
        zzavi.zzc(data);
        zzcae result = zze(context, adapterCreator, version);
        // The no-exception marker goes before the result, because zzcaf reads the result's strong
        // binder after it.
        reply.writeNoException();
        zzavi.zzf(reply, result);
        return true;
    }
}
