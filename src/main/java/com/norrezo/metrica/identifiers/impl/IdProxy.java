/*
 * Client-side IdService for a binder in another process. Each method obtains request and reply
 * Parcels, writes the interface token, sends one transaction, rethrows any exception the service
 * wrote back, reads the result, and recycles both Parcels in finally. Transaction codes go by
 * order: FIRST_CALL_TRANSACTION for getId and the next code for isLimitAdTrackingEnabled, so they
 * must match the service's numbering.
 */
package com.norrezo.metrica.identifiers.impl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;

class IdProxy implements IdService {

    private IBinder remote;

    IdProxy(IBinder source) {
        this.remote = source;
    }


    @Override
    public String getId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String str = decrypt_string.decrypt(new int[]{36708, 7, 11, 9, 74, 17, 11, 0, 13, 23, 74, 11, 20, 1, 10, 0, 1, 18, 13, 7, 1, 74, 5, 13, 0, 8, 74, 43, 20, 1, 10, 32, 1, 18, 13, 7, 1, 45, 0, 1, 10, 16, 13, 2, 13, 1, 22, 55, 1, 22, 18, 13, 7, 1});
        try {
            // The service checks this token against its own descriptor before handling the call.
            data.writeInterfaceToken(str);
            // Flags 0 make this a two-way call that waits for the reply.
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            // Rethrows an exception the service wrote into the reply before any result is read.
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String str = decrypt_string.decrypt(new int[]{34981, 198, 202, 200, 139, 208, 202, 193, 204, 214, 139, 202, 213, 192, 203, 193, 192, 211, 204, 198, 192, 139, 196, 204, 193, 201, 139, 234, 213, 192, 203, 225, 192, 211, 204, 198, 192, 236, 193, 192, 203, 209, 204, 195, 204, 192, 215, 246, 192, 215, 211, 204, 198, 192});
        try {
            data.writeInterfaceToken(str);
            remote.transact(IBinder.FIRST_CALL_TRANSACTION + 1, data, reply, 0);
            reply.readException();
            // The boolean arrives as an int, and any non-zero value counts as true: 1 gives true,
            // 0 gives false.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

}
