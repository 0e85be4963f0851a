package com.norrezo.metrica.impl.core;

import android.content.Context;

/**
 * Builds a new component on every call; nothing is cached between calls.
 */
public class MetricaFactory {
    public MetricaComponent create(ComponentConfig config, ComponentServices services, Context context) {
        return new MetricaComponent(config, services, context);
    }
}
