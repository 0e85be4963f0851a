package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.IReporter;

/**
 * The main reporter's reporting calls.
 */
public interface ReporterApi extends IReporter {
}
