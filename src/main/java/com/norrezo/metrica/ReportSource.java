package com.norrezo.metrica;

/**
 * Where a reported request comes from.
 */
public enum ReportSource {
    APP,
    SERVICE
}
