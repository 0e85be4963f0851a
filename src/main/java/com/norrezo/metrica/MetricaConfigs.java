package com.norrezo.metrica;

import java.util.List;

/**
 * A copy of an app's config with some values set anew (MetricaFacade.configWithTags).
 */
public final class MetricaConfigs {

    private final InternalConfig.Builder builder;

    private MetricaConfigs(InternalConfig.Builder builder) {
        this.builder = builder;
    }

    /** Starts from every value of config. */
    public static MetricaConfigs from(YandexMetricaConfig config) {
        return new MetricaConfigs(InternalConfig.toBuilder(config instanceof InternalConfig ? (InternalConfig) config : new InternalConfig(config)));
    }

    public MetricaConfigs withTags(List<String> tags) {
        builder.tags = tags;
        return this;
    }

    public YandexMetricaConfig build() {
        return builder.build();
    }
}
