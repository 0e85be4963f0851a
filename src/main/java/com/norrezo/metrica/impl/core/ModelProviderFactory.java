package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.ReportingConfig;
import com.norrezo.metrica.SessionConfig;

/**
 * Adds session-listener and reporting-callback creation on top of ConfigProvider2.
 */
public interface ModelProviderFactory extends ConfigProvider2 {
    SessionListener createSessionListener(SessionConfig firstSessionConfig);

    ReportingCallback createReportingCallback(ReportingConfig secondSessionConfig);
}
