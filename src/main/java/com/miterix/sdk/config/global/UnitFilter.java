/*
 * Decides whether a rule applies to the ad unit in a filter context by checking its id against a
 * set, inverted when the filter excludes.
 */
package com.miterix.sdk.config.global;

import java.util.HashSet;
import java.util.Set;
import org.json.JSONArray;

/**
 * Matches the ad units (by id) a rule is limited to, or, excluding, all others.
 */
public class UnitFilter implements FeatureFilter {
    public Set<Long> ids = new HashSet<>();
    public boolean exclude;

    public UnitFilter(JSONArray jids, boolean exclude) {
        // Entries that optLong reads as 0, such as non-numeric ones, are skipped, so 0 is never a
        // usable unit id.
        for (int i = 0; jids != null && i < jids.length(); ++i) {
            long id = jids.optLong(i);
            if (id != 0L) {
                ids.add(id);
            }
        }
        this.exclude = exclude;
    }

    @Override
    public boolean matches(FilterContext ctx) {
        // With no ids or no unit id in the context the result is false whatever the flag. For ids
        // {3} and including, unit 3 matches and unit 4 does not.
        if (ids.isEmpty() || ctx == null || ctx.unitId == null) {
            return false;
        }
        return ids.contains(ctx.unitId) != exclude;
    }
}
