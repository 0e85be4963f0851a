package com.norrezo.metrica.impl.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Travels to the service inside a report so that the service can answer through it; the answer
 * reaches the listener on the handler's thread.
 */
public class ServiceResultReceiver extends ResultReceiver {

    public interface Listener {
        void onResult(int resultCode, Bundle resultData);
    }

    private final Listener listener;

    public ServiceResultReceiver(Handler handler, Listener listener) {
        super(handler);
        this.listener = listener;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        listener.onResult(resultCode, resultData);
    }
}
