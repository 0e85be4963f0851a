package com.norrezo.metrica.impl.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.IBinder;

/**
 * Links to the service an intent resolves to, when a broadcast comes. Written from its two
 * intent listeners, which are all the files show of it: ReceiverCallback refreshes the service
 * (onIntentReceived: the service the intent resolves to now, or null); ServiceCallbackAdapter,
 * while one is known, binds it and unbinds at once (which starts the service) and tells the
 * listener. No file builds one: the constructor and the refresh by resolving an intent are ours.
 */
class ServiceLinker {

    interface Listener {
        void onConnected(ServiceInfo serviceInfo);
    }

    private final Context context;
    private final Intent serviceIntent;
    final Listener listener;
    volatile ServiceInfo serviceInfo;
    private boolean bound;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    ServiceLinker(Context context, Intent serviceIntent, Listener listener) {
        this.context = context;
        this.serviceIntent = serviceIntent;
        this.listener = listener;
    }

    static synchronized void bind(ServiceLinker linker, ServiceInfo serviceInfo) {
        Intent intent = new Intent(linker.serviceIntent).setClassName(serviceInfo.packageName, serviceInfo.name);
        try {
            linker.bound = linker.context.bindService(intent, linker.connection, Context.BIND_AUTO_CREATE);
        } catch (Throwable ignored) {
            linker.bound = false;
        }
    }

    static synchronized void unbind(ServiceLinker linker) {
        if (linker.bound) {
            linker.bound = false;
            try {
                linker.context.unbindService(linker.connection);
            } catch (Throwable ignored) {
            }
        }
    }

    static void onIntentReceived(ServiceLinker linker) {
        ResolveInfo resolveInfo = linker.context.getPackageManager().resolveService(linker.serviceIntent, 0);
        linker.serviceInfo = resolveInfo == null ? null : resolveInfo.serviceInfo;
    }
}
