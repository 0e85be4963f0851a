package com.norrezo.metrica.impl.core;

/**
 * The component's report settings as the store limit reads them.
 */
public interface Config2 {

    ReportState2 getSettings();
}
