/*
 * Receives events with their Context2, and an onFinish call at the end.
 */
package com.norrezo.metrica.impl.core;

public interface ReportCallback {
    void onEvent(final Event event, final Context2 context);
    void onFinish();
}
