/*
 * Binds to a service for a given intent and lets a caller block until the binder arrives. The
 * connection callbacks store or clear the binder under a shared lock and call notifyAll, which
 * wakes any thread waiting in waitForBinder. The expected order is bind, then waitForBinder, then
 * unbind, which clears the binder before releasing the service.
 */
package com.norrezo.metrica.identifiers.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.common.decrypt_string;

public class IdentifierServiceConnection implements ServiceConnection {

    /**
     * Guards binder and serves as the monitor waited on. Every callback that changes binder, and
     * onNullBinding, notifies on it.
     */
    private final Object lock = new Object();
    private final Intent intent;

    /**
     * Set only in onServiceConnected, and cleared by unbind, onBindingDied and
     * onServiceDisconnected.
     */
    private IBinder binder;

    public IdentifierServiceConnection(final Intent intent, final String source) {
        this.intent = intent;

        String format = decrypt_string.decrypt(new int[]{29985, 122, 96, 69, 114, 68, 83, 87, 72, 66, 68, 98, 78, 79, 79, 68, 66, 85, 72, 78, 79, 12, 4, 82, 124});
        String.format(format, source);
    }

    public Intent getIntent() {
        return intent;
    }

    /**
     * Checked once without the lock as a fast path, then again inside it, so a binder delivered
     * between the two checks is not waited for. The method waits at most once for timeout
     * milliseconds. A notify or a spurious wakeup ends the wait early, and the current binder,
     * possibly null, is returned. An interrupt is swallowed in the same way.
     */
    public IBinder waitForBinder(final long timeout) {
        if (binder == null) {
            synchronized (lock) {
                if (binder == null) {
                    try {
                        lock.wait(timeout);
                    } catch (final InterruptedException ignored) {
                    }
                }
            }
        }
        return binder;
    }

    public boolean bind(final Context context) {
        // BIND_AUTO_CREATE creates the service if it is not running; a false return means the bind
        // request was refused.
        return context.bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    public void unbind(final Context context) {
        // Clearing the binder and notifying before unbindService wakes any waiter, so it returns
        // null instead of sleeping out the timeout.
        synchronized (lock) {
            binder = null;
            lock.notifyAll();
        }
        context.unbindService(this);
    }

    @Override
    public void onBindingDied(final ComponentName name) {
        synchronized (lock) {
            binder = null;
            lock.notifyAll();
        }
    }

    @Override
    public void onNullBinding(final ComponentName name) {
        // The binder is left as it was, but the waiter is woken so it returns without waiting out
        // the whole timeout.
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    @Override
    public void onServiceConnected(final ComponentName name, final IBinder service) {
        synchronized (lock) {
            binder = service;
            lock.notifyAll();
        }
    }

    @Override
    public void onServiceDisconnected(final ComponentName name) {
        synchronized (lock) {
            binder = null;
            lock.notifyAll();
        }
    }
}
