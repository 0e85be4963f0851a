package com.norrezo.metrica.impl.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import com.norrezo.metrica.IMetricaService;

/**
 * Keeps the client bound to MetricaService (with the intent ServiceIntentFactory builds) while
 * reports go out. An unbind is scheduled after each report and cancelled by the next one;
 * ServiceStopHandler carries it out. While held, no unbind is scheduled.
 */
public class MetricaServiceConnector {

    static final int UNBIND_MESSAGE = 100;

    static final long UNBIND_DELAY_MILLIS = 10000L;

    final Context context;

    final ReportingCallback reporter;

    final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            synchronized (MetricaServiceConnector.this) {
                service = IMetricaService.Stub.asInterface(binder);
                MetricaServiceConnector.this.notifyAll();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (MetricaServiceConnector.this) {
                service = null;
            }
        }
    };

    private final ServiceStopHandler handler;

    private IMetricaService service;

    private boolean bound;

    private boolean held;

    public MetricaServiceConnector(Context context) {
        this(context, ModuleFacade.getModuleApi());
    }

    MetricaServiceConnector(Context context, ReportingCallback reporter) {
        this.context = context.getApplicationContext();
        this.reporter = reporter;
        this.handler = new ServiceStopHandler(this, Looper.getMainLooper());
    }

    /**
     * Binds once; a later call while bound does nothing. False when the service can't be bound.
     */
    public synchronized boolean bindService() {
        if (!bound) {
            try {
                bound = context.bindService(ServiceIntentFactory.createServiceIntent(context), serviceConnection,
                        Context.BIND_AUTO_CREATE);
            } catch (Throwable ignored) {
                bound = false;
            }
        }
        return bound;
    }

    /**
     * The connected service, or null while not connected.
     */
    public synchronized IMetricaService getService() {
        return service;
    }

    public synchronized boolean isConnected() {
        return service != null;
    }

    /**
     * Forgets the service; ServiceStopHandler calls it right before it unbinds.
     */
    synchronized void stop() {
        service = null;
        bound = false;
    }

    public synchronized void scheduleUnbind() {
        handler.removeMessages(UNBIND_MESSAGE);
        if (!held) {
            handler.sendEmptyMessageDelayed(UNBIND_MESSAGE, UNBIND_DELAY_MILLIS);
        }
    }

    public synchronized void cancelUnbind() {
        handler.removeMessages(UNBIND_MESSAGE);
    }

    /**
     * Keeps the connection: a pending unbind is dropped and none is scheduled until release.
     */
    public synchronized void hold() {
        held = true;
        cancelUnbind();
    }

    public synchronized void release() {
        held = false;
        scheduleUnbind();
    }
}
