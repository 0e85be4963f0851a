/*
 * Gets the advertising id and the limit-tracking flag in one blocking call. getAdvertisingIdInfo
 * checks the thread and the availability of the services, binds by action and waits for the binder
 * that the connection callback hands over through a queue. It then runs two transactions through
 * call and unbinds in a finally block. Failures in binding, waiting or the remote calls come out
 * as IOException, and a non-success availability status comes out as
 * GooglePlayServicesNotAvailableException.
 */
package com.google.android.gms.a00ds.identifier;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Reads the device's advertising identifier from the advertising-id service of the services
 * package. It binds the service, asks it over its binder and unbinds again; it blocks, so it is
 * refused on the main thread.
 */
public final class AdvertisingIdClient {
    /**
     * The action and the interface token come from this class's own package and name, so moving or
     * renaming the class changes both strings.
     */
    static final String ACTION = AdvertisingIdClient.class.getPackage().getName() + ".service.START";
    static final String DESCRIPTOR = AdvertisingIdClient.class.getName() + ".Service";
    /** Transactions the service answers: the id as a string, the limit flag as an int. */
    static final int GET_ID = 1;
    static final int IS_LIMIT_AD_TRACKING_ENABLED = 2;
    /**
     * How long the call waits for the connection callback before it fails with IOException: 10
     * seconds.
     */
    static final long TIMEOUT_MS = 10000;

    private AdvertisingIdClient() {
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }

        @Override
        public String toString() {
            // Prints the id in braces followed by the flag, for example {abc}true.
            return "{" + id + "}" + limitAdTrackingEnabled;
        }
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        // The binder arrives through onServiceConnected, which Android runs on the main thread.
        // Waiting for it there could never end, so this check fails at once with
        // IllegalStateException.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Calling this from your main thread can lead to deadlock");
        }
        // Any status other than SUCCESS is thrown along with that status, before any binding is
        // tried.
        int status = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, 0);
        if (status != ConnectionResult.SUCCESS) {
            throw new GooglePlayServicesNotAvailableException(status);
        }
        // The queue passes the binder from the callback thread to this waiting thread; offer never
        // blocks on an unbounded LinkedBlockingQueue.
        final BlockingQueue<IBinder> binders = new LinkedBlockingQueue<>();
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binders.offer(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        // setPackage limits the intent so that only a service in the services package can answer
        // the action.
        Intent intent = new Intent(ACTION).setPackage(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE);
        // The application context is preferred; the given context is used only when the
        // application context is null.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        boolean bound;
        try {
            // A SecurityException from binding is wrapped in IOException, and a false return
            // becomes IOException below, so callers catch one type.
            bound = app.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            throw new IOException(e);
        }
        if (!bound) {
            throw new IOException("Connection failure");
        }
        try {
            // poll returns null when no connection arrives within TIMEOUT_MS, and that null
            // becomes the timeout IOException.
            IBinder binder = binders.poll(TIMEOUT_MS, TimeUnit.MILLISECONDS);
            if (binder == null) {
                throw new IOException("Timed out waiting for the service connection");
            }
            String id = (String) call(binder, GET_ID);
            // Any nonzero reply counts as limited: 1 gives true and 0 gives false.
            boolean limited = (Integer) call(binder, IS_LIMIT_AD_TRACKING_ENABLED) != 0;
            return new Info(id, limited);
        } catch (InterruptedException e) {
            // Catching InterruptedException clears the thread's interrupt flag, so it is set again
            // for code further up to see.
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted exception");
        } catch (RemoteException e) {
            throw new IOException("Remote exception", e);
        } finally {
            // Unbinding runs on every path after a successful bind, including the exceptions
            // above. Its IllegalArgumentException is ignored, so it cannot replace the result or
            // an earlier exception.
            try {
                app.unbindService(connection);
            } catch (IllegalArgumentException ignored) {
                // already gone
            }
        }
    }

    /** One transaction; code GET_ID answers a string, IS_LIMIT_AD_TRACKING_ENABLED an int. */
    private static Object call(IBinder binder, int code) throws RemoteException {
        // Both parcels are taken from the pool and returned in finally, even when transact or
        // readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            binder.transact(code, data, reply, 0);
            // If the service wrote an exception into the reply, it is rethrown here before any
            // value is read.
            reply.readException();
            return code == GET_ID ? (Object) reply.readString() : (Object) reply.readInt();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
