package com.torvotro.miterix.sdk.config.global.features;

import com.miterix.sdk.config.global.FeatureFilter;
import com.miterix.sdk.config.global.FeatureRule;
import com.miterix.sdk.config.global.FilterContext;
import com.miterix.sdk.config.global.UnitSettings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A remotely switched feature: the features config gives it rules, each with filters and
 * settings; the rules whose filters all match the current context give the feature its values,
 * the rule of highest priority first.
 */
public abstract class Feature {
    public final String name;
    public final List<FeatureRule> rules = new ArrayList<>();
    public final Map<String, UnitSettings> ruleSettings = new LinkedHashMap<>();

    protected Feature(String name) {
        this.name = name;
    }

    public List<FeatureRule> getRules() {
        return rules;
    }

    /**
     * Takes the rules the features config holds for this feature.
     */
    public void setRules(List<FeatureRule> newRules) {
        rules.clear();
        if (newRules != null) {
            rules.addAll(newRules);
            Collections.sort(rules, new Comparator<FeatureRule>() {
                @Override
                public int compare(FeatureRule a, FeatureRule b) {
                    return b.priority - a.priority;
                }
            });
        }
    }

    /**
     * Picks the settings of each rule that applies in this context.
     */
    public void select(FilterContext ctx) {
        ruleSettings.clear();
        for (FeatureRule rule : rules) {
            boolean applies = !rule.units.isEmpty();
            for (FeatureFilter filter : rule.filters) {
                applies &= filter.matches(ctx);
            }
            if (applies && rule.name != null) {
                ruleSettings.put(rule.name, rule.units.get(0));
            }
        }
    }

    public String getString(String key) {
        for (UnitSettings settings : ruleSettings.values()) {
            if (settings.params.containsKey(key)) {
                return settings.params.get(key);
            }
        }
        return null;
    }

    public String getString(String key, String defaultValue) {
        String value = getString(key);
        return value != null ? value : defaultValue;
    }

    public Double getDouble(String key) {
        try {
            String value = getString(key);
            return value == null ? null : Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = getString(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public Integer getInteger(String key) {
        try {
            String value = getString(key);
            return value == null ? null : Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * A feature is on while a rule applies to it and its settings don't switch it off.
     */
    public boolean isEnabled() {
        return !ruleSettings.isEmpty() && getBoolean("enabled", true);
    }
}
