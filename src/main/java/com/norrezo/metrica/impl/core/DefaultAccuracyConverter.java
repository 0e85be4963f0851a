package com.norrezo.metrica.impl.core;

/**
 * The wire and the flags use the same levels; a negative level counts as the lowest, 0.
 */
public class DefaultAccuracyConverter implements AccuracyConverter {
    @Override
    public int convert(int accuracyLevel) {
        return Math.max(accuracyLevel, 0);
    }
}
