package com.norrezo.metrica.impl.core;

/**
 * Told of each change of a component's settings: the reporter's own config, the startup config and
 * the report config built from it.
 */
public interface SettingsListener {
    void applyRequestConfig(Context2.ModuleLoader requestConfig);

    void onSettingsChanged(StartupConfig currentConfig, ReportConfig currentReportConfig);

    void applySettings(ReportConfig reportConfig);
}
