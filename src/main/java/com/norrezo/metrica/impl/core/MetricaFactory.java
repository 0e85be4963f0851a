/*
 * Creates the core component, returning a new MetricaCore2 built from the config, task executor
 * and Android context on each call.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.norrezo.metrica.InternalConfig;

public class MetricaFactory {
    public MetricaComponent create(InternalConfig config, TaskExecutor services, Context context) {
        return new MetricaCore2(config, services, context);
    }
}
