package com.norrezo.metrica.impl.ob;

import android.content.Context;

import com.norrezo.metrica.CounterConfiguration;
import com.norrezo.metrica.networktasks.api.ConfigProvider;

public class z4 implements P3, ConfigProvider<D4>, Q3 {
    private final p0<z4> c;
    private A4 d;
    private final I3 b;
    private f4 e;
    private final Context a;

    /**
     * Fills in default collaborators; the processor config comes from F0's registry for this
     * identity.
     */
    public z4(Context context, I3 identity, D3.a_2 loader, ci config, ii factory, CounterConfiguration.b_2 counterConfiguration) {
        this(context, identity, loader, config, factory, counterConfiguration, new E4(), new b_2(), new a_2(), new f4(context, identity), F0.g().w().a(identity));
    }

    public z4(Context context, I3 apiKey, D3.a_2 loader, ci config, ii factory, CounterConfiguration.b_2 counterConfiguration, E4 uploadLock, b_2 processorFactory, a_2 reporterFactory, f4 sessionChecker, W7 processorConfig) {
        this.a = context;
        this.b = apiKey;
        this.e = sessionChecker;
        // The processor receives this before d is assigned, so getConfig must not be reached from
        // p0's constructor.
        this.c = processorFactory.a(this, factory, uploadLock, processorConfig);
        // e and d are set under the same lock used by a(ci), so a config update cannot interleave
        // with setup.
        synchronized (this) {
            this.e.a(config.P());
            this.d = reporterFactory.a(context, apiKey, config, new D4.a_2(loader));
        }
    }

    public void a() {
        // Only when the session checker accepts the current D() value: queue the z0.a() event
        // first, then call e.a().
        if (this.e.a(this.d.b().D())) {
            this.c.a(z0.a());
            this.e.a();
        }
    }

    @Override
    public void a(D3.a_2 loader) {
        this.d.a(loader);
    }

    @Override
    public void a(Th serviceEvent, ci config) {
    }

    @Override
    public void a(c0 event) {
        this.c.a(event);
    }

    @Override
    public void a(ci config) {
        synchronized (this) {
            this.d.a(config);
            this.e.a(config.P());
        }
    }

    public Context b() {
        return this.a;
    }

    @Override
    public D4 getConfig() {
        return this.d.b();
    }

    /**
     * Separate factories let the long constructor take other implementations.
     */
    static class a_2 {
        public A4 a(Context context, I3 apiKey, ci config, D4.a_2 listener) {
            return new A4(new D4.b_2(context, apiKey.b()), config, listener);
        }
    }

    static class b_2 {
        private final f1 a;

        b_2() {
            this(F0.g().h());
        }

        b_2(f1 registry) {
            this.a = registry;
        }

        public p0<z4> a(z4 provider, ii factory, E4 uploadLock, W7 config) {
            p0<z4> r = new p0<>(provider, factory.a(), uploadLock, config);
            // The processor is registered with f1 before it is returned.
            this.a.a(r);
            return r;
        }
    }
}
