package com.miterix.sdk.config.global;

/**
 * Matches the display type a rule is limited to, or, excluding, all others.
 */
public class KeywordFilter implements FeatureFilter {
    public String value;
    public boolean exclude;

    public KeywordFilter(String value, boolean exclude) {
        this.value = value;
        this.exclude = exclude;
    }

    @Override
    public boolean matches(FilterContext ctx) {
        if (value == null || ctx == null || ctx.displayType == null) {
            return false;
        }
        return value.equalsIgnoreCase(ctx.displayType.value()) != exclude;
    }
}
