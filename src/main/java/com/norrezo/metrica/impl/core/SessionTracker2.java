/*
 * Tracks per-session reporting state (last checkpoint time, last sync time and an event count) and
 * pushes events through a recorder and a sender. The constructor loads the counters from
 * PreferenceStore, and each report method that changes one updates the field and commits the
 * matching store entry right after sending. Every report path first gets timing from the recorder.
 * sendEvent then stamps the session, token and version, picks a transformer for the event, sends
 * it and finally notifies the listener.
 */
package com.norrezo.metrica.impl.core;

import android.text.TextUtils;

import com.norrezo.metrica.coreutils.services.TimeProvider;

public class SessionTracker2 {

    private final PreferenceStore sessionStorage;

    private final ProcessorConfig appState;

    private Recorder reporter;

    private Source sender;

    private final SequenceSource schedulerProvider;

    private final TimeProvider timeProvider;

    private final SequenceCounter metaProvider;

    private final EventSizeTracker eventProcessor;

    private final int maxEvents;

    /**
     * Seconds from TimeProvider, compared by isSessionExpired and refreshed only by
     * reportAndMarkSession.
     */
    private long lastCheckpointSeconds;

    private long lastSyncSeconds;

    /**
     * Set to maxEvents by both reset paths; isLimitReached is true only while the count is below
     * maxEvents.
     */
    private int eventCount;

    private Listener listener;

    public interface Listener {
        void notifyEnd();
    }

    public SessionTracker2(PreferenceStore sessionStorage, ProcessorConfig appState,
                                Recorder reporter, Source sender,
                                SequenceSource schedulerProvider,
                                EventSizeTracker eventProcessor, int maxEvents,
                                Listener listener, SequenceCounter metaProvider,
                                TimeProvider timeProvider) {
        this.sessionStorage = sessionStorage;
        this.appState = appState;
        this.reporter = reporter;
        this.sender = sender;
        this.schedulerProvider = schedulerProvider;
        this.eventProcessor = eventProcessor;
        this.maxEvents = maxEvents;
        this.metaProvider = metaProvider;
        this.timeProvider = timeProvider;
        this.listener = listener;
        this.lastCheckpointSeconds = sessionStorage.getLastCheckpoint(0L);
        this.lastSyncSeconds = sessionStorage.getLastSync();
        this.eventCount = sessionStorage.getEventCount();
    }

    public long getLastSyncSeconds() {
        return this.lastSyncSeconds;
    }

    public void saveEvent(Event event) {
        this.reporter.save(event);
    }

    public void sendEvent(Event event, TimingConfig config) {
        String sessionId = event.getSessionId();
        // An event that already carries a session id keeps it; only a null or empty id is replaced
        // with the stored one.
        if (TextUtils.isEmpty(sessionId))
            event.setSessionId(this.sessionStorage.getSessionId());

        event.setToken(this.sessionStorage.getToken());
        event.setType(this.appState.getVersion());

        // Scheduler settings are read fresh on every send, and the size tracker picks the
        // transformer for each event before conversion.
        SequenceSource.Settings settings = this.schedulerProvider.get();
        Transformer2 transformer = this.eventProcessor.select(event);
        this.sender.send(
                transformer.convert(event),
                event.getKey(),
                config,
                settings,
                this.metaProvider);

        // The listener is notified after every send, whichever report method led here.
        this.listener.notifyEnd();
    }

    public void resetEventCount() {
        this.eventCount = this.maxEvents;

        // The field and the store are written together, so the constructor reloads the same count
        // on the next start.
        this.sessionStorage.putEventCount(this.maxEvents).commit();
    }

    public void reportEvent(Event event) {
        TimingConfig timingConfig = this.reporter.prepare(event);
        this.sendEvent(event, timingConfig);
    }

    public void reportAndReset(Event event) {
        TimingConfig timingConfig = this.reporter.prepare(event);
        this.sendEvent(event, timingConfig);

        this.eventCount = this.maxEvents;
        this.sessionStorage.putEventCount(this.maxEvents).commit();
    }

    public boolean isLimitReached() {
        // True while the count is below maxEvents; after either reset the count equals maxEvents,
        // so this returns false.
        return this.eventCount < this.maxEvents;
    }

    public void reportAndMarkSession(Event event) {
        TimingConfig timingConfig = this.reporter.prepare(event);
        this.sendEvent(event, timingConfig);

        // The checkpoint is stamped after the send returns, not before it.
        this.lastCheckpointSeconds = this.timeProvider.currentTimeSeconds();
        this.sessionStorage.putLastCheckpoint(this.lastCheckpointSeconds).commit();
    }

    public boolean isSessionExpired() {
        long currTime = this.timeProvider.currentTimeSeconds();

        // Example: with a checkpoint at 1000 s, a current time of 1000 + TIMEOUT_SECONDS is not
        // yet expired because the test is strictly greater; one second later it is.
        return ((currTime - this.lastCheckpointSeconds)
                > SessionConstants.TIMEOUT_SECONDS);
    }

    public void reportAndMarkSync(Event event) {
        TimingConfig timingConfig = this.reporter.prepare(event);
        this.sendEvent(event, timingConfig);

        this.lastSyncSeconds = this.timeProvider.currentTimeSeconds();
        this.sessionStorage.putLastSync(this.lastSyncSeconds).commit();
    }

    public void reportNoCheck(Event event) {
        // Gets the timing from saveNoCheck instead of prepare, and updates no stored counter
        // afterwards.
        TimingConfig timingConfig = this.reporter.saveNoCheck(event);
        this.sendEvent(event, timingConfig);
    }
}
