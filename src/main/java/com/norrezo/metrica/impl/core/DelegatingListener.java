/*
 * Forwards each event and its Context2 to the wrapped DataSource, or drops it when no source was
 * given; onFinish does nothing.
 */
package com.norrezo.metrica.impl.core;

public class DelegatingListener implements ReportCallback {

    private final DataSource dataSource;

    public DelegatingListener(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override // com.norrezo.metrica.impl.core.ReportCallback
    public void onEvent(Event event, Context2 context2) {
        DataSource source = this.dataSource;
        if (source != null) {
            source.handle(event, context2);
        }
    }

    @Override // com.norrezo.metrica.impl.core.ReportCallback
    public void onFinish() {
    }
}
