package com.norrezo.metrica.impl.core;

/**
 * Converts the location accuracy level between the wire value and the flags' value.
 */
public interface AccuracyConverter {
    int convert(int accuracyLevel);
}
