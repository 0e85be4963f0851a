// Stand-in for the play-services bound-service client (served only as an AAR, not fetched).
// It binds the service that answers getStartServiceAction() in the services package and hands
// the binder to createServiceInterface; where no such service is installed, the connection
// fails with SERVICE_MISSING through the failure listener.
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

public abstract class BaseGmsClient<T extends IInterface> {
    public interface BaseConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface BaseOnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final int CAUSE_SERVICE_DISCONNECTED = 1;

    private final Context context;
    private final Handler handler;
    private final BaseConnectionCallbacks callbacks;
    private final BaseOnConnectionFailedListener failedListener;
    private final Object lock = new Object();
    private ServiceConnection connection;
    private T service;
    private boolean connecting;

    /**
     * serviceId and realClientName are ignored here; the play-services client sends them with its
     * service request.
     */
    protected BaseGmsClient(Context context, Looper looper, int serviceId, BaseConnectionCallbacks callbacks,
                            BaseOnConnectionFailedListener failedListener, String realClientName) {
        this.context = context;
        this.handler = new Handler(looper);
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    protected abstract T createServiceInterface(IBinder binder);

    protected abstract String getServiceDescriptor();

    protected abstract String getStartServiceAction();

    protected String getStartServicePackage() {
        return GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE;
    }

    /**
     * Binds at once without first calling isGooglePlayServicesAvailable, which the play-services
     * client does before binding, reporting that status on failure; here SERVICE_MISSING is
     * reported only when bindService fails or throws SecurityException.
     */
    public void checkAvailabilityAndConnect() {
        synchronized (lock) {
            if (connecting || service != null) {
                return;
            }
            connecting = true;
            connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder binder) {
                    // The raw binder goes straight to createServiceInterface and
                    // getServiceDescriptor is never compared with it, unlike the play-services
                    // client.
                    T created = createServiceInterface(binder);
                    synchronized (lock) {
                        if (!connecting) {
                            return;
                        }
                        service = created;
                    }
                    if (callbacks != null) {
                        callbacks.onConnected(null);
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    synchronized (lock) {
                        service = null;
                    }
                    if (callbacks != null) {
                        callbacks.onConnectionSuspended(CAUSE_SERVICE_DISCONNECTED);
                    }
                }
            };
        }
        Intent intent = new Intent(getStartServiceAction()).setPackage(getStartServicePackage());
        boolean bound;
        try {
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            bound = false;
        }
        if (!bound) {
            disconnect();
            handler.post(() -> {
                if (failedListener != null) {
                    failedListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
                }
            });
        }
    }

    public void disconnect() {
        ServiceConnection old;
        synchronized (lock) {
            old = connection;
            connection = null;
            service = null;
            connecting = false;
        }
        if (old != null) {
            try {
                context.unbindService(old);
            } catch (IllegalArgumentException ignored) {
                // it was never bound
            }
        }
    }

    public boolean isConnected() {
        synchronized (lock) {
            return service != null;
        }
    }

    public boolean isConnecting() {
        synchronized (lock) {
            return connecting && service == null;
        }
    }

    public T getService() throws DeadObjectException {
        synchronized (lock) {
            if (service == null) {
                if (!connecting) {
                    throw new DeadObjectException();
                }
                throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
            }
            return service;
        }
    }
}
