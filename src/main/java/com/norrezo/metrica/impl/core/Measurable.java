/*
 * Contract for anything that yields an int measure for a given ReportType.
 */
package com.norrezo.metrica.impl.core;

interface Measurable {
    int measure(ReportType reportType);
}
