package com.norrezo.metrica.impl.core;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * The text rules of one startup section (FeatureFlags2) as filters, as PayloadListCache does for
 * ReportSettings2: the rules are the labels of the section's (code, label) options, the startup
 * answer's Features.rules (RulesConverter); how many are used is the section's first limit,
 * sessionTimeout (the wire's maxQueueSize), as PayloadListCache takes its settings' first number.
 */
class StartupStore extends RuleFilterSet<FeatureFlags2> {

    StartupStore(FeatureFlags2 settings) {
        this(settings, new CacheStorage(102400, 200));
    }

    StartupStore(FeatureFlags2 settings, CacheStorage storage) {
        super(settings, storage);
    }

    @Override
    List getItems(Object settings) {
        List<Pair<Integer, String>> options = ((FeatureFlags2) settings).experiments;
        if (options == null) {
            return null;
        }
        List<String> labels = new ArrayList<>();
        for (Pair<Integer, String> option : options) {
            labels.add(option.second);
        }
        return labels;
    }

    @Override
    int getSize(Object settings) {
        return ((FeatureFlags2) settings).sessionTimeout;
    }
}
