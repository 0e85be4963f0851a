/*
 * Starts and resumes sessions backed by a SessionKeyStore. convertToUi reports an event if stored
 * session data already exists, then takes the next id from SessionConfig. It writes a fresh record
 * starting at the range start and notifies the event sender with the bucket type and the range
 * end. getSession rebuilds a SessionProcess from stored data or returns null. Both paths derive
 * their configuration from the store through buildSessionInfo.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.norrezo.metrica.coreutils.services.SystemTimeProvider;

import java.util.concurrent.TimeUnit;

public abstract class SessionProcessor implements Processor<TimeRange2> {

    private final MetricaCore reportsStorage;
    private final SessionConfig sessionPolicy;
    private final SessionKeyStore sessionStrategy;
    private final SessionBucket sessionBucket;
    private final ReportingCallback reporter;
    private final SystemTimeProvider timeProvider;

    public SessionProcessor(final MetricaCore reportsStorage,
                            final SessionConfig sessionPolicy,
                            final SessionKeyStore sessionStrategy,
                            final SessionBucket sessionBucket,
                            final ReportingCallback reporter,
                            final SystemTimeProvider timeProvider) {
        this.reportsStorage = reportsStorage;
        this.sessionPolicy = sessionPolicy;
        this.sessionStrategy = sessionStrategy;
        this.sessionBucket = sessionBucket;
        this.reporter = reporter;
        this.timeProvider = timeProvider;
    }

    @Override
    public SessionProcess convertToUi(final TimeRange2 timeRange) {
        // Existing stored data is overwritten below. The report only records that case; it does
        // not stop the new session.
        if (sessionStrategy.exists()) {
            reporter.reportEvent(decrypt_string.decrypt(new int[]{383, 28, 13, 26, 30, 11, 26, 95, 12, 26, 12, 12, 22, 16, 17, 95, 8, 22, 11, 23, 95, 17, 16, 17, 82, 26, 18, 15, 11, 6, 95, 12, 11, 16, 13, 30, 24, 26}));
        }

        final MetricaCore reportsStorage = this.reportsStorage;
        final SessionKeyStore nextStrategy = this.sessionStrategy;
        final long now = sessionPolicy.next();
        // The start is stored twice: as given in milliseconds and as truncated whole seconds, so
        // 90500 ms gives 90 s. The counter resets to 0 and the session is marked active.
        sessionStrategy.withId(now).withStartSeconds(TimeUnit.MILLISECONDS.toSeconds(timeRange.start)).withStartMillis(timeRange.start).withCounter(0).withActive(true).commit();
        // The end of the range, not its start, is passed in seconds, truncated the same way.
        this.reportsStorage.getEventSender().onNewSession(now, sessionBucket.getType(), TimeUnit.MILLISECONDS.toSeconds(timeRange.end));

        // Unlike getSession, this path builds a new SystemTimeProvider instead of using the
        // injected one.
        return new SessionProcess(reportsStorage, nextStrategy, buildSessionInfo(), new SystemTimeProvider());
    }

    ConfigOverrides buildSessionInfo() {
        // Copies the store's enabled flag, interval, timeout, start delay and max age into a
        // builder for the bucket. The source is then set on the builder field directly.
        final ConfigOverrides.Builder builder = new ConfigOverrides.Builder(sessionBucket).withEnabled(sessionStrategy.isEnabled()).withIntervalMillis(sessionStrategy.getIntervalMillis()).withTimeoutMillis(sessionStrategy.getTimeoutMillis()).withStartDelayMillis(sessionStrategy.getStartDelayMillis()).withMaxAgeMillis(sessionStrategy.getMaxAgeMillis());
        builder.source = sessionStrategy.getSource();
        return new ConfigOverrides(builder);
    }

    /**
     * Final, so subclasses cannot change it; returns null when no session is stored.
     */
    public final SessionProcess getSession() {
        if (sessionStrategy.exists()) {
            return new SessionProcess(reportsStorage, sessionStrategy, buildSessionInfo(), timeProvider);
        }
        return null;
    }
}
