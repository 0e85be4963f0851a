/*
 * Wires one reporter's event pipeline. The constructor asks b_2 to create a p0 processor bound to
 * this object and register it with the f1 registry. It asks a_2 to build an A4 that holds the
 * current D4 config. reportEvent and a() hand events to p0, and applySettings and
 * applyRequestConfig update A4. getConfig reads A4's current D4. SessionChecker2 decides whether
 * a() sends the event built by z0.a(), and it stores the tracker taken from each ReportConfig.
 */
package com.norrezo.metrica.impl.ob;

import android.content.Context;

import com.norrezo.metrica.impl.core.Context2;
import com.norrezo.metrica.impl.core.Event;
import com.norrezo.metrica.impl.core.KeyValuePair;
import com.norrezo.metrica.impl.core.ProcessorConfig;
import com.norrezo.metrica.impl.core.ReportConfig;
import com.norrezo.metrica.CounterConfiguration;
import com.norrezo.metrica.impl.core.ServiceLocator;
import com.norrezo.metrica.impl.core.ServiceMarker;
import com.norrezo.metrica.impl.core.SessionChecker2;
import com.norrezo.metrica.impl.core.SettingsListener;
import com.norrezo.metrica.impl.core.StartupConfig;
import com.norrezo.metrica.networktasks.api.ConfigProvider;

public class z4 implements ServiceMarker, ConfigProvider<D4>, SettingsListener {
    private final p0<z4> c;
    private A4 d;
    private final KeyValuePair b;
    private SessionChecker2 e;
    private final Context a;

    /**
     * Fetches this identity's ProcessorConfig from the ServiceLocator and creates default
     * collaborators for the full constructor.
     */
    public z4(Context context, KeyValuePair identity, Context2.ModuleLoader loader, ReportConfig config, ii factory, CounterConfiguration.ReporterType counterConfiguration) {
        this(context, identity, loader, config, factory, counterConfiguration, new E4(), new b_2(), new a_2(), new SessionChecker2(context, identity), ServiceLocator.getInstance().getConfigProvider().getConfig(identity));
    }

    public z4(Context context, KeyValuePair apiKey, Context2.ModuleLoader loader, ReportConfig config, ii factory, CounterConfiguration.ReporterType counterConfiguration, E4 uploadLock, b_2 processorFactory, a_2 reporterFactory, SessionChecker2 sessionChecker, ProcessorConfig processorConfig) {
        this.a = context;
        this.b = apiKey;
        this.e = sessionChecker;
        // p0 receives this before d is assigned, because d is only set inside the synchronized
        // block below.
        this.c = processorFactory.a(this, factory, uploadLock, processorConfig);
        // Uses the same lock as applySettings, so the tracker update and the A4 creation cannot
        // interleave with a settings change.
        synchronized (this) {
            this.e.setPendingSession(config.getTracker());
            this.d = reporterFactory.a(context, apiKey, config, new D4.a_2(loader));
        }
    }

    public void a() {
        // Passes D() of the current config to the session check. The timestamp is updated only
        // after the event has been handed to p0.
        if (this.e.shouldSendSession(this.d.b().D())) {
            this.c.a(z0.a());
            this.e.updateTimestamp();
        }
    }

    @Override
    public void applyRequestConfig(Context2.ModuleLoader loader) {
        this.d.a(loader);
    }

    @Override
    public void onSettingsChanged(StartupConfig serviceEvent, ReportConfig config) {
    }

    @Override
    public void reportEvent(Event event) {
        this.c.a(event);
    }

    @Override
    public void applySettings(ReportConfig config) {
        // Under the lock, the new config reaches A4 before SessionChecker2 takes the new tracker.
        // getConfig reads d without this lock.
        synchronized (this) {
            this.d.a(config);
            this.e.setPendingSession(config.getTracker());
        }
    }

    public Context b() {
        return this.a;
    }

    @Override
    public D4 getConfig() {
        return this.d.b();
    }

    static class a_2 {
        public A4 a(Context context, KeyValuePair apiKey, ReportConfig config, D4.a_2 listener) {
            // D4.b_2 receives the context and the key's getValue(), not the KeyValuePair itself.
            return new A4(new D4.b_2(context, apiKey.getValue()), config, listener);
        }
    }

    static class b_2 {
        private final f1 a;

        b_2() {
            this(ServiceLocator.getInstance().getProcessorRegistry());
        }

        b_2(f1 registry) {
            this.a = registry;
        }

        /**
         * Each processor created here is registered with f1 before the same instance is returned.
         */
        public p0<z4> a(z4 provider, ii factory, E4 uploadLock, ProcessorConfig config) {
            p0<z4> r = new p0<>(provider, factory.a(), uploadLock, config);
            this.a.a(r);
            return r;
        }
    }
}
