package com.hihonor.iap.framework.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The payment service's binder interface, as the IAP connection holds it.
 */
public interface IapInvoke extends IInterface {

    abstract class Stub extends Binder implements IapInvoke {
        public static final String DESCRIPTOR = "com.hihonor.iap.framework.aidl.IapInvoke";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local stub, else a proxy of the remote one; null for a binder of another interface. */
        public static IapInvoke asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IapInvoke) {
                return (IapInvoke) local;
            }
            try {
                if (!DESCRIPTOR.equals(binder.getInterfaceDescriptor())) {
                    return null;
                }
            } catch (RemoteException e) {
                return null;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static final class Proxy implements IapInvoke {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
