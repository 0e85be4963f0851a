/*
 * Reads the advertising id and its limit-ad-tracking flag from a separate identifier service.
 * getAdvertisingIdInfo binds that service, waits up to BIND_TIMEOUT_SECONDS for
 * OaidServiceConnection to hand over the binder, then read sends one transaction and parses the
 * reply. Every failure after a successful bind comes out as IOException, and the service is
 * unbound however the read ends.
 */
package com.hihonor.ads.identifier;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Reads the device's advertising id from the identifier service: binds it, takes its binder
 * (waiting at most a few seconds) and asks it once.
 */
public class AdvertisingIdClient {
    /** The action the identifier service answers, and the interface its binder speaks. */
    public static final String ACTION = "com.hihonor.ads.identifier.action.BIND_ID_SERVICE";
    public static final String DESCRIPTOR = "com.hihonor.ads.identifier.IdService";
    /**
     * The first user transaction code; the service has to dispatch this code, and check
     * DESCRIPTOR, for read to get its answer.
     */
    public static final int TRANSACTION_GET_ID = IBinder.FIRST_CALL_TRANSACTION;
    /**
     * After 5 seconds binder.get throws TimeoutException, which is rethrown as IOException.
     */
    static final long BIND_TIMEOUT_SECONDS = 5;

    public static final class Info {
        public final String id;
        public final boolean isLimitAdTrackingEnabled;

        public Info(String id, boolean isLimitAdTrackingEnabled) {
            this.id = id;
            this.isLimitAdTrackingEnabled = isLimitAdTrackingEnabled;
        }
    }

    /** Not on the main thread: it waits for the service. */
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        // The main thread is refused because binder.get below can block for up to five seconds.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("cannot be called on the main thread");
        }
        OaidServiceConnection connection = new OaidServiceConnection();
        Intent intent = new Intent(ACTION);
        boolean bound;
        try {
            // A SecurityException from bindService is treated like a false return: no service.
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            bound = false;
        }
        if (!bound) {
            throw new IOException("no identifier service");
        }
        // Waiting for the binder runs as a Future on the connection's executor, so get can bound
        // the wait.
        Future<IBinder> binder = OaidServiceConnection.EXECUTOR.submit(connection::takeBinder);
        try {
            return read(binder.get(BIND_TIMEOUT_SECONDS, TimeUnit.SECONDS));
        } catch (InterruptedException | ExecutionException | TimeoutException | RemoteException e) {
            // Interrupts takeBinder if it is still waiting.
            binder.cancel(true);
            throw new IOException("identifier service did not answer", e);
        } finally {
            // Runs after success and after each caught failure; a failed bind throws before the
            // try and never reaches it.
            context.unbindService(connection);
        }
    }

    private static Info read(IBinder binder) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            binder.transact(TRANSACTION_GET_ID, data, reply, 0);
            // Rethrows an exception the service wrote into the reply, before any field is read.
            reply.readException();
            // The reply holds the id string, then an int; any nonzero int means limited, e.g. 1
            // gives true and 0 gives false.
            return new Info(reply.readString(), reply.readInt() != 0);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
