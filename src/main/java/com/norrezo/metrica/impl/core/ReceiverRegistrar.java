/*
 * Wraps one BroadcastReceiver with a registered flag so it can be registered and unregistered
 * through a Context under a lock. Any failure from the platform call is swallowed.
 */
package com.norrezo.metrica.impl.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReceiverRegistrar {

    @NonNull
    private final BroadcastReceiver receiver;

    /**
     * Set only after registerReceiver returns normally and cleared only after a successful
     * unregister. As a result, unregister does nothing unless a register succeeded.
     */
    private boolean registered = false;

    public ReceiverRegistrar(@NonNull final BroadcastReceiver receiver) {
        this.receiver = receiver;
    }

    @SuppressWarnings("unused")
    @Nullable
    public Intent register(@NonNull final Context context, @NonNull final IntentFilter intentFilter) {
        synchronized (this) {
            try {
                Intent registeredReceiver = context.registerReceiver(receiver, intentFilter);

                registered = true;
                return registeredReceiver;
            } catch (Throwable ignored) {
                // On failure this returns null, the same value registerReceiver gives when no
                // sticky intent matches, so callers cannot tell the two apart.
                return null;
            }
        }
    }

    @SuppressWarnings("unused")
    public void unregister(@NonNull final Context context) {
        synchronized (this) {
            if (registered) {
                try {
                    context.unregisterReceiver(receiver);
                    // If unregisterReceiver throws, the flag stays true and a later call tries
                    // again.
                    registered = false;
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Creates a new registrar for each receiver, each with its own registered flag.
     */
    public static class ReceiverRegistrarFactory {
        public ReceiverRegistrarFactory() {
        }

        public ReceiverRegistrar create(final BroadcastReceiver receiver) {
            return new ReceiverRegistrar(receiver);
        }
    }
}
