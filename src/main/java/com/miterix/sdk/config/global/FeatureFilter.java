package com.miterix.sdk.config.global;

/**
 * FeatureFilter
 * <p>
 * Interface for filters which restrict the features of a rule.
 */
public interface FeatureFilter {


    /**
     * matches
     * <p>
     * Tests the filter against a context.
     *
     * @param ctx the context values to test.
     * @return true, if the filter matches, false otherwise.
     */
    boolean matches( FilterContext ctx );

}
