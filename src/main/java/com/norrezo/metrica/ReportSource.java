package com.norrezo.metrica;

/**
 * Where a reported request comes from.
 */
public enum ReportSource {
    APP,
    SERVICE;

    /** The source's name as it is sent (lower case). */
    public String getId() {
        return name().toLowerCase(java.util.Locale.US);
    }
}
