package com.hihonor.ads.identifier;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.UUID;

/**
 * Stand-in for the device's identifier service (outside this program): a service whose binder
 * answers the advertising id request with an id of its own, made once, and tracking not limited.
 */
public class StandInIdService extends Service {
    private final String id = UUID.randomUUID().toString();

    private final Binder binder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != AdvertisingIdClient.TRANSACTION_GET_ID) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(AdvertisingIdClient.DESCRIPTOR);
            reply.writeNoException();
            reply.writeString(id);
            reply.writeInt(0);
            return true;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
