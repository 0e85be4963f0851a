/*
 * Forwards an attribute map as a single fixed-name event through a ReportingCallback. By default,
 * that callback is the module API returned by ModuleFacade.getModuleApi().
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

import java.util.Map;

public class EventReporter2 {
    private final ReportingCallback reporter;

    public EventReporter2() {
        this(ModuleFacade.getModuleApi());
    }

    EventReporter2(ReportingCallback reporter) {
        super();
        this.reporter = reporter;
    }

    public void report(Map<String, Object> attributes) {
        this.reporter.reportEvent(decrypt_string.decrypt(new int[]{24828, 144, 147, 155, 149, 146, 163, 143, 152, 151}), attributes);
    }
}
