package com.norrezo.metrica.impl.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A receiver that hands each broadcast's intent to its listener (ServiceLinker's
 * ServiceCallbackAdapter and ReceiverCallback are such listeners). Written from those two
 * listeners: no file builds or registers one.
 */
public class IntentDispatcher extends BroadcastReceiver {

    public interface IntentListener {
        void onIntent(Intent intent);
    }

    private final IntentListener listener;

    public IntentDispatcher(IntentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.onIntent(intent);
    }
}
