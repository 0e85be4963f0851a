package com.norrezo.metrica.impl.core;

/**
 * The service's guard over sending: the reporters' settings turn it on (an explicit false) or off
 * (an explicit true); a setting left unset changes nothing. While it is on, every component whose
 * switch checker reads it stops reporting.
 */
public class BaseDescriptor2 {

    private Boolean sendingEnabled;

    public synchronized void update(Boolean value) {
        if (value != null) {
            sendingEnabled = value;
        }
    }

    /** The guard is on: a reporter turned sending off. */
    public synchronized boolean isEnabled() {
        return Boolean.FALSE.equals(sendingEnabled);
    }

    /** As isEnabled: the files give the two names no different meaning. */
    public boolean isBlocked() {
        return isEnabled();
    }
}
