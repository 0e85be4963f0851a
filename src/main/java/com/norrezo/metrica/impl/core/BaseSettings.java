package com.norrezo.metrica.impl.core;

/**
 * How a provider is asked for its identifier: the number of tries and the pause between them in
 * ms (DefaultSettings: one try, no pause).
 */
public class BaseSettings {

    public final int attempts;

    public final long delay;

    public BaseSettings(int attempts, long delay) {
        this.attempts = attempts;
        this.delay = delay;
    }
}
