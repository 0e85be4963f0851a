package com.norrezo.metrica.networktasks.api;

import com.norrezo.metrica.coreutils.services.SystemTimeProvider;
import com.norrezo.metrica.coreutils.services.TimeProvider;

/**
 * The backoff state of one task type. After the n-th failed round in a row the next round waits
 * exponentialMultiplier * 2^(n-1) seconds, at most maxIntervalSeconds; a successful round resets
 * it.
 */
public class ExponentialBackoffDataHolder {

    private final HostRetryInfoProvider storage;
    private final TimeProvider timeProvider;
    private long lastAttemptTimeSeconds;
    private int nextSendAttemptNumber;

    public ExponentialBackoffDataHolder(HostRetryInfoProvider storage) {
        this(storage, new SystemTimeProvider());
    }

    ExponentialBackoffDataHolder(HostRetryInfoProvider storage, TimeProvider timeProvider) {
        this.storage = storage;
        this.timeProvider = timeProvider;
        this.lastAttemptTimeSeconds = storage.getLastAttemptTimeSeconds();
        this.nextSendAttemptNumber = storage.getNextSendAttemptNumber();
    }

    public synchronized void reset() {
        nextSendAttemptNumber = 1;
        lastAttemptTimeSeconds = 0;
        storage.saveNextSendAttemptNumber(nextSendAttemptNumber);
        storage.saveLastAttemptTimeSeconds(lastAttemptTimeSeconds);
    }

    public synchronized void updateLastAttemptInfo() {
        lastAttemptTimeSeconds = timeProvider.currentTimeSeconds();
        nextSendAttemptNumber++;
        storage.saveLastAttemptTimeSeconds(lastAttemptTimeSeconds);
        storage.saveNextSendAttemptNumber(nextSendAttemptNumber);
    }

    /**
     * True without a policy, before any failed round, or once the round's wait has passed.
     */
    public synchronized boolean wasLastAttemptLongAgoEnough(RetryPolicyConfig config) {
        if (config == null || lastAttemptTimeSeconds <= 0 || nextSendAttemptNumber <= 1) {
            return true;
        }
        int failedRounds = nextSendAttemptNumber - 1;
        long wait = (long) config.exponentialMultiplier << Math.min(failedRounds - 1, 30);
        wait = Math.min(wait, config.maxIntervalSeconds);
        return timeProvider.currentTimeSeconds() - lastAttemptTimeSeconds >= wait;
    }
}
