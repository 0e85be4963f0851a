/*
 * Lazily builds and caches one MetricaComponent and one ReporterApi2. It picks the full
 * implementations or lightweight ones depending on whether the user is unlocked. That choice is
 * made once, on first need, and reused for both objects, so they stay consistent even if the user
 * unlocks later. All access goes through the instance monitor.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

public class ServiceFactory2 {

    private final UserUnlockChecker provider;
    private MetricaComponent serviceImpl;
    private ReporterApi2 bridgeImpl;
    /**
     * Null until first needed; after that, true when the user was locked at that moment.
     */
    private Boolean fallbackFlag;

    public ServiceFactory2() {
        this(new UserUnlockChecker());
    }

    ServiceFactory2(UserUnlockChecker provider) {
        this.provider = provider;
    }

    private boolean shouldUseFallback(Context context) {
        // The lock is reentrant, so callers that already hold this monitor can call in.
        synchronized (this) {
            if (fallbackFlag == null) {
                fallbackFlag = !provider.isUserUnlocked(context);
            }
            return fallbackFlag;
        }
    }

    public MetricaComponent getCommandService(Context context, TaskExecutor registry) {
        synchronized (this) {
            if (serviceImpl == null) {
                if (shouldUseFallback(context)) {
                    // Locked case: an ExecutorProvider is built from the registry's executors
                    // instead of MetricaCore2.
                    serviceImpl = new ExecutorProvider(registry.getHandlerExecutor(), registry.getHandlerExecutor().getHandler(), registry.getDefaultExecutor(), new ElapsedTimeHolder());
                } else {
                    serviceImpl = new MetricaCore2(context, registry);
                }
            }
            return serviceImpl;
        }
    }

    /**
     * The executor argument is used only when the full ReporterApiImpl is built. Once a bridge is
     * cached, later arguments are ignored.
     */
    public ReporterApi2 getStorageBridge(Context context, MetricaComponent executor) {
        synchronized (this) {
            if (bridgeImpl == null) {
                if (shouldUseFallback(context)) {
                    bridgeImpl = new NoOpMetricaImpl();
                } else {
                    bridgeImpl = new ReporterApiImpl(context, executor);
                }
            }
            return bridgeImpl;
        }
    }
}
