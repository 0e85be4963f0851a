package com.norrezo.metrica.impl.core;

public class ValueHolder {
    private ConfigHolder.Arguments value;

    public ValueHolder(final ConfigHolder.Arguments value) {
        this.value = value;
    }

    public ConfigHolder.Arguments getValue() {
        return this.value;
    }

    /**
     * Replaces the held value with the merge result. The current value must not be null.
     */
    public void mergeValue(final ConfigHolder.Arguments newValue) {
        this.value = this.value.merge(newValue);
    }
}
