/*
 * Supplies ad tokens per display type; prefetchAll prepares them before createAdToken is called.
 */
package com.torvotro.miterix.sdk.dv.handler;

import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;
import com.torvotro.miterix.sdk.dv.AdToken;

public abstract class AdHandler<T> {

    public abstract AdToken createAdToken(UnitDisplayType displayType);

    public abstract void prefetchAll();

}
