package com.norrezo.metrica.impl.ob;

import com.norrezo.metrica.impl.core.ConfigRequestParams;
import com.norrezo.metrica.impl.core.Event;
import com.norrezo.metrica.impl.core.NetworkTaskFactory;
import com.norrezo.metrica.impl.core.ProcessorConfig;
import com.norrezo.metrica.impl.core.ResponseResolver;
import com.norrezo.metrica.networktasks.api.ConfigProvider;
import com.norrezo.metrica.networktasks.api.NetworkServiceLocator;

/**
 * z4's processor: each event goes out as a config request to the component's current hosts; the
 * answer goes to the resolver with the event and the component's stored values. The config is
 * read when the request is made, not here.
 */
public class p0<T extends z4> {
    private final T a;
    private final ResponseResolver b;
    private final E4 c;
    private final ProcessorConfig d;

    public p0(T provider, ResponseResolver resolver, E4 uploadLock, ProcessorConfig config) {
        this.a = provider;
        this.b = resolver;
        this.c = uploadLock;
        this.d = config;
    }

    public void a(Event event) {
        ConfigProvider<ConfigRequestParams> config = new ConfigProvider<ConfigRequestParams>() {
            @Override
            public ConfigRequestParams getConfig() {
                return a.getConfig();
            }
        };
        // Config tasks run on the caller's thread (createConfigTask's DirectExecutor).
        synchronized (c) {
            NetworkServiceLocator.getInstance().getNetworkCore()
                    .startTask(NetworkTaskFactory.createConfigTask(a.b(), config, event, b, d));
        }
    }
}
