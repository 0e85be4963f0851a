package com.norrezo.metrica.impl.core;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds back what the local socket server reports while its settings are off (ModuleController
 * runs the server in the foreground even then), and reports each kind of failure once per server,
 * so a failing port or client does not repeat the same error.
 */
public class ThrottledReporter {

    private final EventReporter reporter;
    private final ThrottleSettings settings;
    private final Set<String> reportedErrors = new HashSet<>();

    public ThrottledReporter(EventReporter reporter, ThrottleSettings settings) {
        this.reporter = reporter;
        this.settings = settings;
    }

    void onRequest(Map<String, Object> params, int port, ElapsedTimer tracker) {
        if (settings.isEnabled()) {
            reporter.reportRequest(params, port, tracker);
        }
    }

    void onSuccess(int port, ElapsedTimer tracker) {
        if (settings.isEnabled()) {
            reporter.reportResponse(port, tracker);
        }
    }

    void onError(String reason, Throwable error) {
        boolean first;
        synchronized (reportedErrors) {
            first = reportedErrors.add(reason);
        }
        if (first && settings.isEnabled()) {
            reporter.reportError(reason, error);
        }
    }
}
