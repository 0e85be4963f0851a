package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.coreutils.services.SystemTimeProvider;
import com.norrezo.metrica.coreutils.services.TimeProvider;

/**
 * A component's sessions. A session begins with the first event, each event keeps it going, and
 * once the reporter's session timeout has passed since its last event the next event begins a new
 * one. Each event is handed on with the session it belongs to.
 */
public class Recorder {

    public interface Listener {
        void onEvent(Event event, TimingConfig session);
    }

    private final MetricaCore core;
    private final ConfigAdapter sessions;
    private final Listener listener;
    private final TimeProvider timeProvider;

    public Recorder(MetricaCore core, ConfigAdapter sessions, Listener listener) {
        this(core, sessions, listener, new SystemTimeProvider());
    }

    Recorder(MetricaCore core, ConfigAdapter sessions, Listener listener, TimeProvider timeProvider) {
        this.core = core;
        this.sessions = sessions;
        this.listener = listener;
        this.timeProvider = timeProvider;
    }

    /**
     * The event's session: the current one while the timeout has not passed since its last event
     * (exactly the timeout still counts), else a new one that begins now. The event carries the
     * session's id, its start in seconds.
     */
    public synchronized TimingConfig prepare(Event event) {
        long now = timeProvider.currentTimeSeconds();
        TimingConfig session = sessions.load();
        if (session == null || now - session.getLastAccessTime() > core.getConfigHolder().getSessionTimeout()) {
            session = begin(now);
        }
        session.setLastAccessTime(now).setLastUpdateTime(now);
        sessions.save(session);
        event.setSessionId(String.valueOf(session.getStartTime()));
        return session;
    }

    /**
     * The current session, without the timeout check and without keeping it going; a new one
     * begins only when there is none.
     */
    public synchronized TimingConfig saveNoCheck(Event event) {
        TimingConfig session = sessions.load();
        if (session == null) {
            session = begin(timeProvider.currentTimeSeconds());
            sessions.save(session);
        }
        event.setSessionId(String.valueOf(session.getStartTime()));
        return session;
    }

    /** Hands the event on in the current session, whatever its age. */
    public void save(Event event) {
        listener.onEvent(event, saveNoCheck(event));
    }

    /** Hands the event on in its session. */
    public void report(Event event) {
        listener.onEvent(event, prepare(event));
    }

    /** Ends the current session: the next event begins a new one. */
    public synchronized void stop() {
        sessions.clear();
    }

    private static TimingConfig begin(long now) {
        return new TimingConfig().setConfig(ConfigModel.FOREGROUND).setStartTime(now).setLastAccessTime(now);
    }
}
