/*
 * A runnable that delivers an event to a reporter taken from a registry, using settings read from
 * a bundle. When ConfigBundle.needsRefresh reports the bundle as needing a refresh for the
 * context, run does nothing and the event is not delivered.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.os.Bundle;

class ReportTask implements Runnable {
    private final Context context;
    private final Event event;
    private final Bundle bundle;
    private final ReporterRegistry2 registry;

    ReportTask(Context context, Event event, Bundle bundle, ReporterRegistry2 registry) {
        this.context = context;
        this.event = event;
        this.bundle = bundle;
        this.registry = registry;
    }

    @Override
    public void run() {
        ConfigBundle configBundle = new ConfigBundle(this.bundle);
        // Only a bundle that needs no refresh leads to the reporter lookup and delivery.
        if (!ConfigBundle.needsRefresh(configBundle, this.context)) {
            ConfigInfo configInfo = ConfigInfo.from(configBundle);
            // The same Context2 goes to both getOrCreate and onEvent, so the reporter works from
            // the bundle it was resolved with.
            Context2 context2 = new Context2(configBundle);
            this.registry.getOrCreate(configInfo, context2).onEvent(this.event, context2);
        }
    }
}
