package com.norrezo.metrica.impl.core;

/**
 * What the reporters' sessions know of the reporters made: whether the app has made a reporter
 * for a key other than the library's own (SessionManager tells it).
 */
public class ReporterSource {

    private volatile boolean externalReporters;

    public void onExternalReporterCreated() {
        externalReporters = true;
    }

    public boolean hasExternalReporters() {
        return externalReporters;
    }
}
