/*
 * Handler on a given looper that, on message code 100, stops the owning MetricaServiceConnector
 * and then unbinds its service connection. If unbinding throws, the error is caught and a fixed
 * event is reported through the owner's reporter instead. Other message codes get only the base
 * handling.
 */
package com.norrezo.metrica.impl.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.common.decrypt_string;

class ServiceStopHandler extends Handler {
    final MetricaServiceConnector owner;

    ServiceStopHandler(MetricaServiceConnector callback2, Looper looper) {
        super(looper);
        this.owner = callback2;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 100) {
            this.owner.stop();
            try {
                this.owner.context.unbindService(this.owner.serviceConnection);
            } catch (Throwable th) {
                this.owner.reporter.reportEvent(decrypt_string.decrypt(new int[]{2116, 55, 43, 39, 47, 33, 48, 27, 49,
                        42, 38, 45, 42, 32, 27, 44, 37, 55, 27, 48, 44, 54, 43, 51, 42, 27, 33, 60, 39, 33, 52, 48, 45,
                        43, 42}));
            }
        }
    }
}
