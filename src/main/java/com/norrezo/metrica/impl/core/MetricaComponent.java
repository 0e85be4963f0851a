package com.norrezo.metrica.impl.core;

import android.os.Handler;

import com.norrezo.metrica.InternalConfig;
import com.norrezo.metrica.ReporterComponent;
import com.norrezo.metrica.core.api.executors.ICommonExecutor;

import java.util.Map;

/**
 * The client core: the executors and handler the reporter runs on, plus metadata, deep links and
 * component registration.
 */
public interface MetricaComponent {

    ICommonExecutor getExecutor();

    Handler getHandler();

    void addMeta(Map<String, Object> meta);

    DeepLinkHandler getDeepLinkHandler();

    DeprecatedInfo getDeprecatedInfo();

    void registerComponent(ReporterComponent component, ConfigProvider2 provider);

    void setStartupValues(Map<String, Object> values);

    void initialize(InternalConfig config, ConfigProvider2 provider);
}
