package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the rule options of a settings object: each element an object with a number "code" and a
 * text "label" (the keys are ours: no file names them). Elements that are not objects are skipped;
 * a missing value keeps the option's default; no array gives no options.
 */
public class RuleListParser {

    @NonNull
    public StartupRequest.Option[] parseRules(@Nullable JSONArray array) {
        if (array == null) {
            return StartupRequest.Option.emptyArray();
        }
        List<StartupRequest.Option> options = new ArrayList<StartupRequest.Option>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                StartupRequest.Option option = new StartupRequest.Option();
                option.code = item.optInt("code", option.code);
                option.label = item.optString("label", option.label);
                options.add(option);
            }
        }
        return options.toArray(new StartupRequest.Option[0]);
    }
}
