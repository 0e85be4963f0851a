package com.norrezo.metrica.impl.core;

import android.content.Context;

/**
 * Initializer that does nothing with the context.
 */
public final class EmptyInitializer implements ContextInitializer {
    @Override
    public void initialize(Context in_Context) { }
}
