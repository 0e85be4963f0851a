/*
 * Receives session events as a Model and session state as ErrorDetails.
 */
package com.norrezo.metrica.impl.core;

public interface SessionListener {
    void onSessionEvent(Model model);

    void onSessionState(ErrorDetails errorDetails);
}
