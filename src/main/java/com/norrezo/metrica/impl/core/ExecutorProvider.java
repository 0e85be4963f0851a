/*
 * A component that supplies the executor and handler it was built with and creates deep-link
 * handlers on a separate executor. Its meta, registration, startup-value and initialize callbacks
 * do nothing. It reports deprecated info through an empty status provider.
 */
package com.norrezo.metrica.impl.core;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.norrezo.metrica.ReporterComponent;
import com.norrezo.metrica.core.api.executors.ICommonExecutor;

import java.util.Map;

public class ExecutorProvider implements MetricaComponent {

    @NonNull
    private final ICommonExecutor executor;

    @NonNull
    private final Handler handler;

    @NonNull
    private final ICommonExecutor deepLinkExecutor;

    public ExecutorProvider(
            @NonNull
            final ICommonExecutor commonExecutor,
            @NonNull
            final Handler handler,
            @NonNull
            final ICommonExecutor executor,
            @NonNull
            final ElapsedTimeHolder elapsedTimeHolder) {
        // The first executor argument backs getExecutor and the third backs deep-link handlers.
        // The constructor parameter named executor is the deep-link one, not the field of that
        // name.
        this.executor = commonExecutor;
        this.handler = handler;
        this.deepLinkExecutor = executor;
    }

    @NonNull
    @Override
    public ICommonExecutor getExecutor() {
        return executor;
    }

    @NonNull
    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public void addMeta(@NonNull Map<String, Object> meta) {
        // ignore
    }

    @NonNull
    @Override
    public DeepLinkHandler getDeepLinkHandler() {
        // Each call builds a new DeepLinkHandler; all of them share the deep-link executor.
        return new DeepLinkHandler(deepLinkExecutor);
    }

    @NonNull
    @Override
    public DeprecatedInfo getDeprecatedInfo() {
        // Each call returns a fresh EmptyStatusProvider.
        return new EmptyStatusProvider();
    }

    @Override
    public void registerComponent(@NonNull final ReporterComponent component, @NonNull final ConfigProvider2 provider) {
        // ignore
    }


    @Override
    public void setStartupValues(@NonNull Map<String, Object> values) {
        // ignore
    }

    @Override
    public void initialize(@NonNull com.norrezo.metrica.InternalConfig config, @NonNull ConfigProvider2 provider) {
        // ignore
    }
}
