package com.valnezo.mediationsdk.logger;

import android.util.Log;

/**
 * The mediation's log, one tag a source: the SDK itself and the adapters' callbacks.
 */
public enum IronLog {
    INTERNAL,
    ADAPTER_CALLBACK;

    public void verbose(String message) {
        Log.v(name(), message);
    }

    public void error(String message) {
        Log.e(name(), message);
    }
}
