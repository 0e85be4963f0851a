package com.norrezo.metrica.impl.core;

/**
 * Makes the report of an error or crash the library built: an event of the model's type, named
 * by it and carrying its payload.
 */
public class CrashReportFactory {

    public ReportQueue.Report createCrashReport(Model model, MetricaSession session) {
        Event event = new Event(model.name, model.payload, model.type);
        return new ReportQueue.Report(event, session);
    }
}
