package com.norrezo.metrica.impl.core;

/**
 * One section of the startup response. Its keys appear in no file of the first commit, so the
 * section leaves the callback as it is.
 */
public class LimitsParser {

    void apply(ProductsCallback callback, JsonUtils.SafeJsonObject response) {
    }
}
