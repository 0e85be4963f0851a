package com.miterix.sdk.config.global;

import com.torvotro.miterix.sdk.config.global.features.Feature;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import org.json.JSONArray;

/**
 * The features as they stand for one context (the app, or one ad request): each feature is made
 * on first use with the rules of the features config and the current filter context.
 */
public class GlobalConfig {
    public final Map<Class<? extends Feature>, Feature> features = new LinkedHashMap<>();
    public final String identifier = UUID.randomUUID().toString();
    public FeaturesConfig source;
    public FilterContext filter;

    public GlobalConfig(FeaturesConfig source) {
        this.source = source;
    }

    public synchronized <T extends Feature> T getFeature(Class<T> type) {
        Feature feature = features.get(type);
        if (feature == null) {
            try {
                feature = type.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException(type.getName(), e);
            }
            feature.setRules(source != null ? source.rules.get(feature.name) : null);
            feature.select(filter);
            features.put(type, feature);
        }
        return type.cast(feature);
    }

    /**
     * Narrows every feature to the rules that apply in this context.
     */
    public synchronized void applyFilter(FilterContext ctx) {
        filter = ctx;
        for (Feature feature : features.values()) {
            feature.select(ctx);
        }
    }

    /**
     * Takes a newer features config; the features are made again on next use.
     */
    public synchronized void update(FeaturesConfig config) {
        source = config;
        features.clear();
    }

    public String getIdentifier() {
        return identifier;
    }

    public synchronized JSONArray toJsonArray() {
        return ConfigSerializer.buildJson(features, false);
    }

    public synchronized JSONArray getExtras() {
        return ConfigSerializer.buildJson(features, true);
    }
}
