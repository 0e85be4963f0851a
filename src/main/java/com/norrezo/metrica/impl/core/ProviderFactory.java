/*
 * Factory that returns a fresh ModuleApiImpl for both reporter requests, ignoring the supplied
 * configs, and returns itself as its config.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.InternalConfig;
import com.norrezo.metrica.ReporterConfig;

public class ProviderFactory implements ModelProviderFactory {

    @Override
    public SessionListener createReporter(InternalConfig moduleEntryConfig) {
        return new ModuleApiImpl();
    }

    @Override
    public ReportingCallback createModelReporter(ReporterConfig modelConfig) {
        return new ModuleApiImpl();
    }

    @Override
    public ModelProviderFactory getConfig() {
        return this;
    }
}
