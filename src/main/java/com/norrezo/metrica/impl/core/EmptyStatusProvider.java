/*
 * Implements DeprecatedInfo with no data: both getters return null.
 */
package com.norrezo.metrica.impl.core;

public class EmptyStatusProvider implements DeprecatedInfo {

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public Boolean getFlag() {
        return null;
    }
}
