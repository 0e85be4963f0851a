/*
 * Handler that does nothing: createAdToken always returns null and prefetchAll does no work, so
 * callers must handle a missing token.
 */
package com.torvotro.miterix.sdk.dv.handler;

import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;
import com.torvotro.miterix.sdk.dv.AdToken;

public class NullAdHandler extends AdHandler<Object> {

    @Override
    public AdToken createAdToken(UnitDisplayType unitDisplayType) {
        return null;
    }

    @Override
    public void prefetchAll() {
    }

}
