package com.norrezo.metrica.impl.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns what the local socket server (ActiveTask) tells into reports of the library's reporter:
 * each served request and each answer as an event with the server's URL, port and timings, each
 * failure as an error.
 */
public class EventReporter {

    static final String EVENT_REQUEST = "socket_request";
    static final String EVENT_RESPONSE = "socket_response";
    static final String ERROR_PREFIX = "socket_";

    private final ThrottleSettings settings;
    private final ReportingCallback reporter;

    public EventReporter(ThrottleSettings settings, ReportingCallback reporter) {
        this.settings = settings;
        this.reporter = reporter;
    }

    /** A request whose query the server took; its parameters go with the event. */
    void reportRequest(Map<String, Object> params, int port, ElapsedTimer tracker) {
        Map<String, Object> attributes = attributes(port, tracker);
        attributes.put("params", new HashMap<>(params));
        reporter.reportEvent(EVENT_REQUEST, attributes);
    }

    /** An answer written and flushed. */
    void reportResponse(int port, ElapsedTimer tracker) {
        reporter.reportEvent(EVENT_RESPONSE, attributes(port, tracker));
    }

    void reportError(String reason, Throwable error) {
        reporter.reportError(ERROR_PREFIX + reason, error);
    }

    private Map<String, Object> attributes(int port, ElapsedTimer tracker) {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("url", settings.getUrl());
        attributes.put("port", port);
        attributes.put("accepted_ms", tracker.getFirstElapsed());
        attributes.put("writing_ms", tracker.getSecondElapsed());
        attributes.put("written_ms", tracker.getThirdElapsed());
        return attributes;
    }
}
