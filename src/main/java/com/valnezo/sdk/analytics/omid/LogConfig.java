package com.valnezo.sdk.analytics.omid;

/**
 * The version of the viewability measurement that the SDK reports.
 */
public class LogConfig {
    public static final String VERSION = "1.4.0";
}
