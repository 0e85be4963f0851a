package com.norrezo.metrica.impl.core;

/**
 * A crash another process left for the service: the file it was written to, the reporter it
 * belongs to and the settings it is read with.
 */
public class CrashReport {

    public final ReferrerInfo file;
    public final ConfigInfo config;
    public final ReferrerParams settings;

    public CrashReport(ReferrerInfo file, ConfigInfo config, ReferrerParams settings) {
        this.file = file;
        this.config = config;
        this.settings = settings;
    }
}
