/*
 * Base for server-side Binder stubs. It attaches itself under a descriptor, checks the token on
 * incoming application calls, and routes them to zzbK.
 */
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zzavh extends Binder implements IInterface {
    protected zzavh(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215 (IBinder.LAST_CALL_TRANSACTION) are system transactions and are
        // offered to Binder first, reaching zzbK only if Binder does not handle them. Lower codes
        // must carry the attached descriptor, or enforceInterface throws SecurityException.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        return this.zzbK(code, data, reply, flags);
    }

    protected boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }
}
