/*
 * Defines a one-method Binder interface and its stub. asInterface turns an IBinder into a
 * RemoteService: the same-process stub itself, or a Proxy that packs getInfo into a Parcel and
 * sends it as TRANSACTION_GET_INFO. On the serving side, onTransact unpacks that Parcel, calls the
 * implementer's getInfo and writes the answer back. Both sides must use the same order: descriptor
 * token and int type on the way in, then the no-exception header and the string on the way back.
 */
package com.hihonor.cloudservice.remote.service.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The companion app's info service: getInfo(type) gives its info of that type.
 */
public interface RemoteService extends IInterface {
    String getInfo(int type) throws RemoteException;

    /**
     * Subclasses supply getInfo. The constructor registers this object under DESCRIPTOR so that
     * queryLocalInterface can find it in its own process.
     */
    abstract class RemoteServiceStub extends Binder implements RemoteService {
        public static final String DESCRIPTOR = "com.hihonor.cloudservice.remote.service.api.RemoteService";
        static final int TRANSACTION_GET_INFO = IBinder.FIRST_CALL_TRANSACTION;

        public RemoteServiceStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local stub, else a proxy that calls the remote one. */
        public static RemoteService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // In the same process queryLocalInterface returns the stub itself, so calls skip
            // parceling.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteService) {
                return (RemoteService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is the framework's descriptor query, and the answer is just
            // DESCRIPTOR.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_GET_INFO) {
                // enforceInterface throws SecurityException when the caller's token is not
                // DESCRIPTOR.
                data.enforceInterface(DESCRIPTOR);
                String info = getInfo(data.readInt());
                // The header goes before the string because the Proxy calls readException before
                // readString.
                reply.writeNoException();
                reply.writeString(info);
                return true;
            }
            // Codes other than these two go to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static final class Proxy implements RemoteService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getInfo(int type) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(type);
                    remote.transact(TRANSACTION_GET_INFO, data, reply, 0);
                    // readException rethrows any exception the server wrote in place of the
                    // no-exception header, so the string is read only on success.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
