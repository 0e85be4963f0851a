package com.miterix.sdk.config.global;

import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;

/**
 * FilterContext
 * <p>
 * Contextual information which feature filters are tested against.
 */
public class FilterContext {


    /**
     * An optional application id.
     */
    public Long appId;

    /**
     * An optional unit id.
     */
    public Long unitId;

    /**
     * The unit display type.
     */
    public UnitDisplayType displayType;
    public Long demandId;

}
