package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side of zzcab, the answer of a query generation: code 2 carries a failure message,
 * code 3 the query, its JSON and extras, as zzbzz writes them.
 */
public abstract class zzcaa extends zzavh implements zzcab {
    public zzcaa() {
        super(zzcab.class.getName());
    }

    public static zzcab zzb(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(zzcab.class.getName());
        return local instanceof zzcab ? (zzcab) local : new zzbzz(binder);
    }

    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 2) {
            String message = data.readString();
            zzavi.zzc(data);
            zzb(message);
        } else if (code == 3) {
            String query = data.readString();
            String json = data.readString();
            Bundle extras = (Bundle) zzavi.zza(data, Bundle.CREATOR);
            zzavi.zzc(data);
            zzc(query, json, extras);
        } else {
            return false;
        }
        reply.writeNoException();
        return true;
    }
}
