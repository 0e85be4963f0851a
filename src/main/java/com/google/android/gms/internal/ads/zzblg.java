/*
 * Serves the H5 ad manager's creation call. Code 1 is unpacked into a wrapped context, an adapter
 * creator, a version and an event callback, and each binder becomes an interface before zze builds
 * the manager. The manager's binder then goes back in the reply.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Receiving side of zzblh: code 1 is zze, read in the order zzblf writes it.
 */
public abstract class zzblg extends zzavh implements zzblh {
    public zzblg() {
        super(zzblh.class.getName());
    }

    /**
     * A null binder gives null, and a local zzblh is used directly. Any other binder goes through
     * a zzblf proxy.
     */
    public static zzblh zzb(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(zzblh.class.getName());
        return local instanceof zzblh ? (zzblh) local : new zzblf(binder);
    }

    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        IObjectWrapper context = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        zzbpr adapterCreator = zzbpq.zzf(data.readStrongBinder());
        int version = data.readInt();
        // This read comes last, matching zzblf, which writes the callback after the version.
        zzblb callback = zzbla.zzc(data.readStrongBinder());
        zzavi.zzc(data);
        zzble result = zze(context, adapterCreator, version, callback);
        reply.writeNoException();
        zzavi.zzf(reply, result);
        return true;
    }
}
