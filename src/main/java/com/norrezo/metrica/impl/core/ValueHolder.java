/*
 * Holds one mutable RequestData.Params; mergeValue replaces it with the result of merging the new
 * value into the current one.
 */
package com.norrezo.metrica.impl.core;

public class ValueHolder {
    private RequestData.Params value;

    public ValueHolder(final RequestData.Params value) {
        this.value = value;
    }

    public RequestData.Params getValue() {
        return this.value;
    }

    public void mergeValue(final RequestData.Params newValue) {
        this.value = this.value.merge(newValue);
    }
}
