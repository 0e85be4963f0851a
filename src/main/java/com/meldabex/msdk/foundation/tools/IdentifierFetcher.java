/*
 * fetchIdentifierInfo binds the id service and waits up to 10 seconds on a one-slot queue for the
 * binder that onServiceConnected hands over. It then makes two calls on that binder: transaction 1
 * reads the id text and transaction 2 the limit-tracking flag. Once bindService has succeeded, the
 * finally block unbinds whether the calls return or throw.
 */
package com.meldabex.msdk.foundation.tools;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Reads the advertising id from the Play services id service directly, for when its client
 * library is absent: it binds the service and asks it over its binder. Must not run on the main
 * thread.
 */
public final class IdentifierFetcher {
    private static final String SERVICE_ACTION = "com.google.android.gms.ads.identifier.service.START";
    private static final String SERVICE_PACKAGE = "com.google.android.gms";
    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    public IdInfo fetchIdentifierInfo(Context context) throws Exception {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The wait below blocks, and service connection callbacks arrive on the main thread,
            // so waiting there would only run out the timeout.
            throw new IllegalStateException("main thread");
        }
        // One slot: the first binder offered is kept, and an offer from a later reconnection fails
        // and is dropped.
        final LinkedBlockingQueue<IBinder[]> binders = new LinkedBlockingQueue<>(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binders.offer(new IBinder[]{service});
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Intent intent = new Intent(SERVICE_ACTION).setPackage(SERVICE_PACKAGE);
        // False when no such service can be bound, e.g. the package is absent; nothing is bound
        // then, so there is nothing to unbind.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            throw new IllegalStateException("no id service");
        }
        try {
            IBinder[] connected = binders.poll(10, TimeUnit.SECONDS);
            IBinder binder = connected == null ? null : connected[0];
            // Null here means the 10 seconds passed without a connection.
            if (binder == null) {
                throw new IllegalStateException("no id service binder");
            }
            return new IdInfo(readId(binder), readLimit(binder));
        } finally {
            context.unbindService(connection);
        }
    }

    private static String readId(IBinder binder) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token names the interface the call is for; readException rethrows an error the
            // service reported before the result is read.
            data.writeInterfaceToken(DESCRIPTOR);
            binder.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            // The parcels are recycled even when the call throws.
            reply.recycle();
            data.recycle();
        }
    }

    private static boolean readLimit(IBinder binder) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(1);
            binder.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public static final class IdInfo {
        private final String advertisingId;
        private final boolean limitTracking;

        IdInfo(String advertisingId, boolean limitTracking) {
            this.advertisingId = advertisingId;
            this.limitTracking = limitTracking;
        }

        public String getAdvertisingId() {
            return advertisingId;
        }

        public boolean isLimitTracking() {
            return limitTracking;
        }
    }
}
