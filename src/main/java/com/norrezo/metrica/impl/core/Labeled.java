package com.norrezo.metrica.impl.core;

/**
 * Implemented by types that expose a string label.
 */
public interface Labeled {
    /**
     * Retrieve the label
     *
     * @return a string
     */
    public String getLabel();
}
