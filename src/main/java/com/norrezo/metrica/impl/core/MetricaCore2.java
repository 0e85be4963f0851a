package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.os.Handler;

import com.norrezo.metrica.InternalConfig;
import com.norrezo.metrica.ReporterComponent;
import com.norrezo.metrica.core.api.executors.ICommonExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The client core once the user is unlocked: the executors and the handler of TaskExecutor, the
 * deep link handler on the default executor, and what the app hands over before and at
 * activation (metadata, startup values, components, the processed config).
 */
public class MetricaCore2 implements MetricaComponent {

    private final Context context;
    private final TaskExecutor executors;
    private final DeepLinkHandler deepLinkHandler;
    private final Map<String, Object> meta = new HashMap<String, Object>();
    private final Map<String, Object> startupValues = new HashMap<String, Object>();
    private final List<ReporterComponent> components = new ArrayList<ReporterComponent>();
    private volatile InternalConfig config;

    public MetricaCore2(Context context, TaskExecutor executors) {
        this.context = context.getApplicationContext();
        this.executors = executors;
        this.deepLinkHandler = new DeepLinkHandler(executors.getDefaultExecutor());
    }

    @Override
    public ICommonExecutor getExecutor() {
        return executors.getDefaultExecutor();
    }

    @Override
    public Handler getHandler() {
        return executors.getHandlerExecutor().getHandler();
    }

    @Override
    public synchronized void addMeta(Map<String, Object> meta) {
        this.meta.putAll(meta);
    }

    @Override
    public DeepLinkHandler getDeepLinkHandler() {
        return deepLinkHandler;
    }

    @Override
    public DeprecatedInfo getDeprecatedInfo() {
        return new EmptyStatusProvider();
    }

    @Override
    public synchronized void registerComponent(ReporterComponent component, ConfigProvider2 provider) {
        components.add(component);
    }

    @Override
    public synchronized void setStartupValues(Map<String, Object> values) {
        startupValues.putAll(values);
    }

    @Override
    public void initialize(InternalConfig config, ConfigProvider2 provider) {
        this.config = config;
    }

    /**
     * MetricaFactory's form: the client core with the reporter config it is built for (its
     * ComponentConfig is the InternalConfig, its ComponentServices the TaskExecutor).
     */
    public MetricaCore2(InternalConfig config, TaskExecutor executors, Context context) {
        this(context, executors);
        this.config = config;
    }
}
