package com.hihonor.iap.sdk.ipc;

import android.content.Context;

import com.hihonor.iap.framework.aidl.IapInvoke;

/**
 * A connection to the payment service.
 */
public interface AIDLConnectionClient {
    Context getContext();

    void connect();

    void disconnect();

    boolean isConnected();

    boolean isConnecting();

    /** The payment service's interface once connected, else null. */
    IapInvoke getInvoke();

    /** Hears that the connection is up, or why it failed or dropped. */
    interface ConnectionCallback {
        void onConnected();

        void onError(int code, String message);
    }
}
