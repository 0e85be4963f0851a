/*
 * Builds a JSON array of events from a fixed list of rules under a byte budget and a count limit,
 * both taken from the flags object. A rule's event is included only if location is allowed or the
 * rule is mandatory, and only if its filter check found no kind or experiments are off. The
 * running byte total starts from the caller's numBytesVisited.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventFilterChain implements EventFilter2 {

    @NonNull
    private final List<Event2> rules;

    public EventFilterChain(@NonNull List<Event2> rules) {
        this.rules = rules;
    }

    @NonNull
    @Override
    public JSONArray getSessionData(@Nullable ViewTreeWalker policyConfig,
                            @NonNull FeatureFlags2 cursor,
                            @NonNull EntryLookup libraryInfo,
                            int numBytesVisited) {
        JSONArray rulesetId = new JSONArray();

        if (rules.isEmpty()) {
            return rulesetId;
        }

        for (Event2 rule : rules) {
            Event2.Kind kind = rule.checkFilters(libraryInfo);
            if ((cursor.allowLocation || rule.isMandatory()) &&
                    (kind == null || !cursor.allowExperiments))
            {
                JSONObject event = rule.toJson(cursor, kind);
                // Each event counts one byte beyond its JSON text, using the platform default
                // charset.
                int eventBytesSize = event.toString().getBytes().length + 1;
                // For example, with 90 bytes already used and a limit of 100, an 8-byte event
                // costs 9 and fits at 99. A later 5-byte event costs 6 and is skipped at 105, but
                // the loop keeps going, so a smaller rule after it can still fit.
                if (numBytesVisited + eventBytesSize <=
                        cursor.flushInterval &&
                        rulesetId.length() < cursor.batchSize)
                {
                    numBytesVisited += eventBytesSize;
                    rulesetId.put(event);
                }
            }
        }

        return rulesetId;
    }
}
