/*
 * Parses the features JSON into a map from each feature name to its list of rules. Each rule gets
 * a name, a priority, the settings entries it gives (an id with string parameters) and the filters
 * from its include and exclude objects.
 */
package com.miterix.sdk.config.global;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The features config: for each feature name, its rules with their filters and settings.
 */
public class FeaturesConfig {
    public final Map<String, List<FeatureRule>> rules = new HashMap<>();

    public static FeaturesConfig parse(JSONObject json) throws Exception {
        FeaturesConfig config = new FeaturesConfig();
        // A missing or non-object "features" key throws here, so the whole parse fails rather than
        // returning an empty config.
        JSONObject features = json.getJSONObject("features");
        Iterator<String> names = features.keys();
        while (names.hasNext()) {
            String name = names.next();
            JSONArray array = features.getJSONArray(name);
            List<FeatureRule> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject ro = array.getJSONObject(i);
                FeatureRule rule = new FeatureRule();
                // A rule without "name" keeps a null name, and one without "priority" gets 0.
                rule.name = ro.optString("name", null);
                rule.priority = ro.optInt("priority", 0);
                JSONArray units = ro.optJSONArray("settings");
                // The null check sits in the loop condition, so a rule without a "settings" array
                // simply gets no settings entries.
                for (int j = 0; units != null && j < units.length(); j++) {
                    JSONObject uo = units.getJSONObject(j);
                    UnitSettings settings = new UnitSettings();
                    settings.value = uo.optString("id", null);
                    JSONObject params = uo.optJSONObject("params");
                    // An entry without a "params" object keeps its empty parameter map; only the
                    // keys present in the JSON are copied.
                    Iterator<String> keys = params != null ? params.keys() : null;
                    while (keys != null && keys.hasNext()) {
                        String key = keys.next();
                        settings.params.put(key, params.getString(key));
                    }
                    rule.units.add(settings);
                }
                // Include and exclude go through the same parser, told apart only by the flag;
                // optJSONObject gives null when either object is absent.
                FeatureRule.parseFilters(rule, ro.optJSONObject("include"), false);
                FeatureRule.parseFilters(rule, ro.optJSONObject("exclude"), true);
                list.add(rule);
            }
            config.rules.put(name, list);
        }
        return config;
    }
}
