/*
 * Extends ConfigProvider2 with two factory methods: one builds a SessionListener from an
 * InternalConfig, and the other builds a ReportingCallback from a ReporterConfig.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.InternalConfig;
import com.norrezo.metrica.ReporterConfig;

public interface ModelProviderFactory extends ConfigProvider2 {
    SessionListener createReporter(InternalConfig firstSessionConfig);

    ReportingCallback createModelReporter(ReporterConfig secondSessionConfig);
}
