package com.norrezo.metrica.coreutils.logger;

import android.util.Log;

/**
 * A logger that can be switched on and off; subclasses give the tag, the message prefix and how
 * messages are formatted. fi and fw format their message with the arguments first.
 */
public abstract class BaseLogger {

    private volatile boolean enabled;

    public BaseLogger(boolean enabled) {
        this.enabled = enabled;
    }

    protected abstract String formatMessage(String message, Object[] args);

    public abstract String getPrefix();

    public abstract String getTag();

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Whether i, fi and fw write anything: by default, whether the logger is enabled.
     */
    protected boolean shouldLog() {
        return enabled;
    }

    public void setEnabled() {
        enabled = true;
    }

    public void setDisabled() {
        enabled = false;
    }

    public void i(String message) {
        if (shouldLog()) {
            Log.i(getTag(), getPrefix() + message);
        }
    }

    public void fi(String message, Object... args) {
        if (shouldLog()) {
            Log.i(getTag(), getPrefix() + formatMessage(message, args));
        }
    }

    public void fw(String message, Object... args) {
        if (shouldLog()) {
            Log.w(getTag(), getPrefix() + formatMessage(message, args));
        }
    }
}
