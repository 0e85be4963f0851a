/*
 * Defines the binder interface that a client uses to hand a report Bundle to the service, in the
 * usual AIDL form: Stub is the receiving side and Proxy the sending side. Proxy writes the
 * interface token, a presence flag and the bundle into a parcel and sends it one-way. Stub's
 * onTransact checks the token, reads the flag and the bundle back in the same order and calls
 * reportData.
 */
package com.norrezo.metrica;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder interface of MetricaService: the client hands each report over as a Bundle.
 */
public interface IMetricaService extends IInterface {

    void reportData(Bundle data) throws RemoteException;

    abstract class Stub extends Binder implements IMetricaService {

        static final String DESCRIPTOR = "com.norrezo.metrica.IMetricaService";

        /**
         * This is the only transaction code, and both sides must agree on it; onTransact passes
         * any other code on to Binder.
         */
        static final int TRANSACTION_reportData = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when the service runs in this process, else a proxy that calls it.
         */
        public static IMetricaService asInterface(IBinder binder) {
            // A null binder, as when no service is bound, gives null rather than a proxy.
            if (binder == null) {
                return null;
            }
            // When the service lives in this process the stub itself is returned, so calls go
            // straight to reportData without a parcel.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IMetricaService) {
                return (IMetricaService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_reportData) {
                data.enforceInterface(DESCRIPTOR);
                // The int 1 or 0 that Proxy writes tells whether a bundle follows; on 0,
                // reportData gets null.
                Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                reportData(bundle);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IMetricaService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void reportData(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // FLAG_ONEWAY makes transact return without waiting for the service, so no
                    // reply parcel is passed and exceptions thrown by reportData on the service
                    // side do not come back to the caller.
                    remote.transact(TRANSACTION_reportData, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // The parcel comes from a pool, so it goes back in finally even when transact
                    // throws RemoteException.
                    data.recycle();
                }
            }
        }
    }
}
