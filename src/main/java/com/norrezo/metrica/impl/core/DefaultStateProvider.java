/*
 * Factory whose create ignores its component argument and returns a new NoOpCallback on each call;
 * it passes null to the base factory.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;

public class DefaultStateProvider extends BaseFactory {

    public DefaultStateProvider() {
        super(null);
    }

    @Override
    @NonNull
    public <C extends ServiceMarker> Refreshable create(C component) {
        return new NoOpCallback();
    }
}
