package com.norrezo.metrica.impl.ob;

import com.norrezo.metrica.impl.core.CachedProvider;
import com.norrezo.metrica.impl.core.Context2;
import com.norrezo.metrica.impl.core.ReportConfig;

/**
 * z4's current config request, built once from the report config and the reporter's settings and
 * rebuilt after either changes.
 */
public class A4 extends CachedProvider<D4, D4.a_2, Context2.ModuleLoader, D4.b_2> {

    public A4(D4.b_2 loader, ReportConfig config, D4.a_2 params) {
        super(loader, config, params);
    }

    public D4 b() {
        return getState();
    }

    public void a(Context2.ModuleLoader loader) {
        updateWith(loader);
    }

    public void a(ReportConfig config) {
        updateReportConfig(config);
    }
}
