/*
 * Turns code-1 transactions that carry an event string into zzb calls, and zzc gives callers a
 * zzblb for any binder.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Receiving side of zzblb: code 1 is zzb, read in the order zzbkz writes it.
 */
public abstract class zzbla extends zzavh implements zzblb {
    public zzbla() {
        super(zzblb.class.getName());
    }

    /**
     * A null binder gives null, and a same-process zzblb is returned as is. Any other binder is
     * wrapped in a zzbkz proxy.
     */
    public static zzblb zzc(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(zzblb.class.getName());
        return local instanceof zzblb ? (zzblb) local : new zzbkz(binder);
    }

    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any other code returns false, which tells the binder framework that the transaction was
        // not handled here.
        if (code != 1) {
            return false;
        }
        String event = data.readString();
        zzavi.zzc(data);
        zzb(event);
        reply.writeNoException();
        return true;
    }
}
