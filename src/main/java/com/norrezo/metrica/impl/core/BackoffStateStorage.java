/*
 * Stores one NetworkTaskType's backoff state, the last attempt time in seconds and the next
 * attempt number, through PrefsStorage. Each type gets its own pair of keys, built by KeyPrefix
 * from a fixed prefix and the type's name, so types never share a count.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.networktasks.api.HostRetryInfoProvider;

/**
 * Keeps one task type's backoff state in the service preferences, under keys named by the type.
 */
public class BackoffStateStorage implements HostRetryInfoProvider {

    private final PrefsStorage storage;
    private final String lastAttemptKey;
    private final String attemptNumberKey;

    public BackoffStateStorage(PrefsStorage storage, NetworkTaskType taskType) {
        this.storage = storage;
        this.lastAttemptKey = new KeyPrefix("backoff_last_attempt_time_", taskType.name()).getPrefixedValue();
        this.attemptNumberKey = new KeyPrefix("backoff_next_attempt_number_", taskType.name()).getPrefixedValue();
    }

    @Override
    public long getLastAttemptTimeSeconds() {
        return storage.getLong(lastAttemptKey, 0L);
    }

    @Override
    public void saveLastAttemptTimeSeconds(long seconds) {
        storage.putLong(lastAttemptKey, seconds);
    }

    @Override
    public int getNextSendAttemptNumber() {
        // Stored as a long and narrowed to int; with nothing stored the first attempt is number 1,
        // while the last attempt time reads 0.
        return (int) storage.getLong(attemptNumberKey, 1L);
    }

    @Override
    public void saveNextSendAttemptNumber(int number) {
        // The int widens to a long, matching the getLong read.
        storage.putLong(attemptNumberKey, number);
    }
}
