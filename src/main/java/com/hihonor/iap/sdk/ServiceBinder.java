package com.hihonor.iap.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.hihonor.iap.sdk.ipc.bean.RemoteServiceBean;

/**
 * Binds the payment service and hands the binding's events to its callback.
 */
public final class ServiceBinder {
    public static final int BIND_FAILED = 80103;
    private final Context context;
    private final RemoteServiceBean bean;
    private ServiceConnection connection;

    public ServiceBinder(Context context, RemoteServiceBean bean) {
        this.context = context;
        this.bean = bean;
    }

    public void bind(BindCallback callback) {
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                callback.onServiceConnected(name, service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                callback.onServiceDisconnected(name);
            }

            @Override
            public void onBindingDied(ComponentName name) {
                callback.onBindingDied(name);
            }
        };
        Intent intent = new Intent(bean.getAction()).setPackage(bean.getPackageName());
        boolean bound;
        try {
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            bound = false;
        }
        if (!bound) {
            connection = null;
            callback.onBindFailed(BIND_FAILED, "cannot bind " + bean.getPackageName());
        }
    }

    public void unbind() {
        if (connection != null) {
            context.unbindService(connection);
            connection = null;
        }
    }

    public interface BindCallback {
        void onServiceConnected(ComponentName componentName, IBinder iBinder);

        void onBindFailed(int code, String message);

        void onServiceDisconnected(ComponentName componentName);

        void onBindingDied(ComponentName componentName);
    }
}
