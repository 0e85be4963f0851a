package com.meldabex.msdk.foundation.controller;

/**
 * Startup callback handed to {@link SdkState} when initialization starts.
 */
final class SessionListenerAdapter implements SdkState.StartupCallback {
    /**
     * Keeps the controller that created this callback.
     */
    final SdkInitController outer;

    SessionListenerAdapter(SdkInitController o) {
        this.outer = o;
    }

}
