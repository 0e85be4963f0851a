package com.norrezo.metrica.impl.core;

/**
 * The timeouts section of the startup response. Its keys appear in no file of the first commit, so
 * the section leaves the callback as it is.
 */
public class TimeoutsParser {

    void deliverTimeouts(ProductsCallback callback, JsonUtils.SafeJsonObject response) {
    }
}
