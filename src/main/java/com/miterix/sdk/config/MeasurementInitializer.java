/*
 * Checks whether a named class can be loaded and, only if it can, creates a
 * DefaultMeasurementProvider on the main thread and posts its init task. Any Throwable from the
 * lookup, such as ClassNotFoundException or a linkage error, is swallowed and leaves the manager's
 * provider unchanged.
 */
package com.miterix.sdk.config;

import android.content.Context;

import com.torvotro.miterix.sdk.measurement.DefaultMeasurementProvider;
import com.torvotro.miterix.sdk.measurement.MeasurementInitTask;
import com.torvotro.miterix.sdk.measurement.MeasurementProvider;
import com.miterix.sdk.util.AsyncExecutor;

/**
 * Создает провайдер измерений, только если нужный класс доступен
 *
 */
public class MeasurementInitializer implements Runnable {
    public final IAConfigManager manager;
    public final Context context;

    public MeasurementInitializer(IAConfigManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        String className = com.common.decrypt_string.decrypt(new int[]{38855,164,168,170,233,174,166,165,233,168,170,174,163,233,171,174,165,181,166,181,190,233,161,190,165,247,247,162,181,233,136,170,174,163});
        try {
            Class.forName(className);
            // The lookup runs on the caller's thread, while creating and storing the provider is
            // deferred to the main handler.
            AsyncExecutor.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    manager.measurementProvider = new DefaultMeasurementProvider();
                    MeasurementProvider provider = manager.measurementProvider;
                    if (!provider.initialized) {
                        // The flag is set before posting, so a provider whose flag is already set
                        // gets no second init task.
                        provider.initialized = true;
                        DefaultMeasurementProvider defaultProvider = (DefaultMeasurementProvider) provider;
                        AsyncExecutor.mainHandler.post(new MeasurementInitTask(defaultProvider, context));
                    }
                }
            });
        } catch (Throwable t) {
            //nothing
        }

    }
}
