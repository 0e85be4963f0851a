/*
 * Connects a SessionRegistry to an Android ResultReceiver. It registers itself with the registry
 * on construction and unregisters in onFinish. It forwards events to the registry after setting
 * the session owner, and sends each result state back through the receiver as a Bundle.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;

public class ResultReceiverReporter implements ResultListener, ReportCallback {

    private SessionRegistry registry;
    private final ResultReceiver receiver;

    public ResultReceiverReporter(Context context, SessionRegistry sessionRegistry, Context2 sessionInfo) {
        registry = sessionRegistry;
        this.receiver = sessionInfo.receiver;
        sessionRegistry.register(this);
    }

    @Override
    public void onFinish() {
        registry.unregister(this);
    }

    @Override
    public void onResult(StartupState state) {
        final ResultReceiver receiver = this.receiver;
        final int resultCode = ResultReceiverCallback.RESULT_OK;
        if (receiver != null) {
            Bundle resultData = new Bundle();
            state.writeToBundle(resultData);
            // The state is sent with result code 1, and nothing is sent when the session info
            // carried no receiver.
            receiver.send(1, resultData);
        }
    }

    @Override
    public void onEvent(Event command, Context2 sessionInfo) {
        // The owner is set before dispatch, so the registry handles the command under this
        // session's owner.
        registry.setOwner(sessionInfo.owner);
        registry.dispatch(command, this);
    }

    public SessionRegistry getRegistry() {
        return registry;
    }
}
