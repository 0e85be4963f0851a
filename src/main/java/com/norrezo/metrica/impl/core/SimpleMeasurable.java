package com.norrezo.metrica.impl.core;

/**
 * RequestMapper's default flag rule: the number of the record's encoding; none counts as NONE.
 */
class SimpleMeasurable implements Measurable {
    @Override
    public int measure(ReportType reportType) {
        return (reportType == null ? ReportType.NONE : reportType).value;
    }
}
