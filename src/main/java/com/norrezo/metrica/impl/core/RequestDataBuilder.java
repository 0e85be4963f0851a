/*
 * Builds a report-event Metadata object from an optional code, label, values JSON and rules JSON.
 * Any field whose input is null, empty or unparsable is left unset, except values as noted below.
 */
package com.norrezo.metrica.impl.core;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class RequestDataBuilder implements ResultFactory {

    @Override
    public ResultModel.Batch.ReportEvent.Metadata create(Integer code, String label, String valuesStr, String rulesStr) {
        ResultModel.Batch.ReportEvent.Metadata entryBuilder = new ResultModel.Batch.ReportEvent.Metadata();

        if (code != null) {
            entryBuilder.code = code;
        }

        if (label != null) {
            entryBuilder.label = label;
        }

        VersionRule[] dataRules = null;

        // Rules are parsed first as a JSON array, and if that throws, the same text is retried as
        // one JSON object wrapped in a one-element array. For example, "[{..},{..}]" gives two
        // rules, "{..}" gives one, and text that is neither leaves rules unset.
        try {
            if (!TextUtils.isEmpty(rulesStr)) {
                dataRules = VersionUtils.parseRules(new JSONArray(rulesStr));
            }
        } catch (Throwable ignored) {
            // Fall back to a single JSON object
            try {
                dataRules = new VersionRule[] {
                        VersionUtils.parseRule(
                                new JSONObject(rulesStr)
                        )
                };
            } catch (Throwable ignoredAgain) {}
        }

        if (dataRules != null) {
            entryBuilder.rules = dataRules;
        }

        if (!TextUtils.isEmpty(valuesStr)) {
            // Unlike rules, a non-empty values string always sets the field, and a parse failure
            // leaves an empty array rather than null.
            NamedValueMessage[] keyValues = new NamedValueMessage[0];
            try {
                keyValues = VersionUtils.parseNamedValues(new JSONArray(valuesStr));
            } catch (Throwable ignored) {}

            entryBuilder.values = keyValues;
        }
        return entryBuilder;
    }

}
