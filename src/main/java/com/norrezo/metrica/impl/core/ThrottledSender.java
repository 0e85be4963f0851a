/*
 * Sends a status report at most once per throttling interval, with stored times keyed by that
 * interval in seconds. Each trySend first drops expired entries. It then reads the last send time
 * stored for the interval and asks TimeChecker whether enough seconds have passed between that
 * time and the snapshot's last event time. If they have, the reporter gets the prefix and
 * interval, and the current time is stored under the interval.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.common.decrypt_string;
import com.norrezo.metrica.coreutils.services.SystemTimeProvider;
import com.norrezo.metrica.coreutils.services.TimeProvider;

class ThrottledSender {

    @NonNull
    private final String keyPrefix;
    @NonNull
    private final TimeChecker rateLimiter;
    @NonNull
    private final TimeProvider timeProvider;
    @NonNull
    private final JsonLongStore throttleStorage;

    ThrottledSender(@NonNull final String keyPrefix,
                    @NonNull final TokenStore storage) {
        this(keyPrefix, new TimeChecker(), new SystemTimeProvider(), new JsonLongStore(storage));
    }

    @VisibleForTesting
    ThrottledSender(@NonNull final String keyPrefix,
                    @NonNull final TimeChecker timeChecker,
                    @NonNull final TimeProvider timeProvider,
                    @NonNull final JsonLongStore storage) {
        this.keyPrefix = keyPrefix;
        this.rateLimiter = timeChecker;
        this.timeProvider = timeProvider;
        this.throttleStorage = storage;
    }

    void trySend(@NonNull final Marker4 statusChecker,
                 final int throttlingTimeSeconds,
                 @NonNull final SessionSnapshot appStateProducer) {
        // Expiry is judged against the snapshot's event time and runs before the lookup, so an
        // expired entry is never the one compared below.
        throttleStorage.removeExpired(appStateProducer.lastEventTime);
        final long lastEventTime = throttleStorage.getLong(throttlingTimeSeconds);
        final boolean isIntervalPassed = rateLimiter.isElapsedSeconds(
            lastEventTime,
            appStateProducer.lastEventTime,
            decrypt_string.decrypt(new int[]{229, 151, 128, 149, 138, 151, 145, 197}) + keyPrefix
        );

        if (isIntervalPassed) {
            ((StatusReporter) statusChecker).accept(keyPrefix, throttlingTimeSeconds);
            long time = timeProvider.currentTimeSeconds();
            // The stored value is the provider's current time in seconds, not the snapshot's event
            // time, so the next check measures from when the send actually happened.
            throttleStorage.putLong(throttlingTimeSeconds, time);
        }
    }
}
