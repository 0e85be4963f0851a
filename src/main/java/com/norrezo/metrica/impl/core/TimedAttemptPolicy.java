/*
 * Base attempt policy that decides timing from the last attempt time held in host retry storage.
 * Subclasses supply getKey, which goes into a descriptive label passed to the time checker.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.norrezo.metrica.networktasks.api.HostRetryInfoProvider;

public abstract class TimedAttemptPolicy<T> implements AttemptPolicy<T> {
    private final HostRetryInfoProvider storage;
    private final TimeChecker timeChecker;

    public TimedAttemptPolicy(HostRetryInfoProvider storage, TimeChecker timeChecker) {
        this.storage = storage;
        this.timeChecker = timeChecker;
    }

    protected abstract String getKey();

    protected boolean isElapsed(long lastAttemptSeconds) {
        // Passes the stored last-attempt seconds, the caller's value and a label built around
        // getKey to TimeChecker.isElapsedSeconds, and returns its answer.
        return this.timeChecker.isElapsedSeconds(this.storage.getLastAttemptTimeSeconds(), lastAttemptSeconds, decrypt_string.decrypt(new int[]{9690, 182, 187, 169, 174, 250}) + getKey() + decrypt_string.decrypt(new int[]{26544, 144, 195, 211, 209, 222, 144, 209, 196, 196, 213, 221, 192, 196}));
    }
}
